package net.mcreator.narutoto.item;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class HakkeFuinAltarItemItem extends Item {
	public HakkeFuinAltarItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	// Places the sealing altar on the face clicked; one item is used up
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel _level) {
			BlockPos _bpos = context.m_8083_().m_121945_(context.m_43719_());
			NarutotoModEntities.HAKKE_FUIN_ALTAR.get().m_262496_(_level, _bpos, MobSpawnType.SPAWN_EGG);
			if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_)
				context.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
