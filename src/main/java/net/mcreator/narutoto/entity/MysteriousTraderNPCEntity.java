/*
 * Defines a passive trader NPC. Its only goals let it float, wander and look around, and a
 * right-click from a server player opens the TalkMysteriousTrader menu at its block position.
 * Every attribute value is lower than any fighter NPC's in these files.
 */
package net.mcreator.narutoto.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.world.inventory.TalkMysteriousTraderMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class MysteriousTraderNPCEntity extends FighterEntity {
	public MysteriousTraderNPCEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.MYSTERIOUS_TRADER_NPC.get(), world);
	}

	public MysteriousTraderNPCEntity(EntityType<MysteriousTraderNPCEntity> type, Level world) {
		// Passes 0 and the "mysterious_trader_npc" key to FighterEntity.
		super(type, world, 0, "mysterious_trader_npc");
	}

	/**
	 * There is no super call, so nothing FighterEntity's m_8099_ would register is added. No
	 * attack goal and no target-selector goals are registered here. The stroll speed of 0.8 is
	 * slower than the 1 used by the tailed beasts.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	// Right-click opens its talk screen
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Only a ServerPlayer opens the screen. The client-side call skips straight to the return.
		if (sourceentity instanceof ServerPlayer _player) {
			// Read once so the menu buffer and openScreen carry the same block.
			BlockPos _bpos = this.m_20183_();
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("TalkMysteriousTrader");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets its position through a fresh buffer made for each opening.
					return new TalkMysteriousTraderMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// Always returns from here and never hands off to FighterEntity's m_6071_. The value
		// depends on the level's m_5776_ flag.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * This is the only createAttributes in these files that sets f_22284_ to 0, and f_22276_ is 20
	 * where the fighter NPCs have at least 150.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
