/*
 * Resolves a player's hit with a jutsu item. The held item decides between the chidori and the two
 * rasengan forms. Every change goes into one PlayerVariables instance, which is synced once at the
 * end, after the hand is emptied.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * A player's hit with a jutsu in hand (the hurtEnemy of ChidoriItem, RasenganItemItem and BigRasenganItemItem), the
 * player twin of SpecialHitNPCProcedure: the chidori strikes for 20, the rasengan lands as RasenganHitNPCProcedure
 * lands a clone's (the big rasengan as its variant 2). Then the hand is empty and if_chidori / if_rasengan is 0.
 */
public class SpecialHitProcedure {
	/**
	 * The entity is the one struck; sourceentity holds the item and owns the variables and the
	 * damage source.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// Read once and changed directly, so the flag writes below only reach other code through
		// the single sync at the end.
		NarutotoModVariables.PlayerVariables vars = sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
		DamageSource source = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity);
		// Any item other than the chidori falls to the rasengan branch.
		if (itemstack.m_41720_() == NarutotoModItems.CHIDORI.get()) {
			entity.m_6469_(source, 20);
			entity.m_20334_(sourceentity.m_20154_().f_82479_ * 2, 0.4, sourceentity.m_20154_().f_82481_ * 2);
			if (world instanceof ServerLevel _level)
				_level.m_6269_(null, sourceentity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chidori")), SoundSource.PLAYERS, 2.5f, 1f);
			vars.if_chidori = 0;
		} else {
			// The big rasengan pushes twice as far, leaves the bigger sphere and starts from 100 instead of 20; both add
			// rasengan_skilled / 4 + attribute_ninjutsu * 2.
			boolean big = itemstack.m_41720_() == NarutotoModItems.BIG_RASENGAN_ITEM.get();
			// Motion is added here rather than set: 2 (or 4 for the big rasengan) times the
			// holder's horizontal look, plus 1 up.
			entity.m_5997_((big ? 4 : 2) * sourceentity.m_20154_().f_82479_, 1, (big ? 4 : 2) * sourceentity.m_20154_().f_82481_);
			if (world instanceof ServerLevel _level) {
				// The sphere dummy appears at the block of the entity that was hit and gets a
				// random yaw from 0 to 360.
				Entity entityToSpawn = (big ? NarutotoModEntities.SPHERE_6_DUMMY.get() : NarutotoModEntities.SPHERE_4_DUMMY.get()).m_262496_(_level, entity.m_20183_(), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			// With rasengan_skilled 40 and attribute_ninjutsu 3, the rasengan deals 20 + 10 + 6 =
			// 36 and the big one 100 + 10 + 6 = 116.
			entity.m_6469_(source, (float) ((big ? 100 : 20) + vars.rasengan_skilled / 4 + vars.attribute_ninjutsu * 2));
			vars.if_rasengan = 0;
		}
		// The main hand is cleared even if the item was hit with from the other hand.
		if (sourceentity instanceof LivingEntity _holder)
			_holder.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		vars.syncPlayerVariables(sourceentity);
	}
}
