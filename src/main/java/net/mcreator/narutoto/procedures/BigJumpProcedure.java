/*
 * Two entry points share big_jump_animation in the player variables. execute, on the server,
 * launches a grounded ninja upward and sets the flag to 1. The end-of-tick handler sets it back to
 * 0 once the player is on the ground and the 5-tick animation effect has run out. The handler only
 * resets a jump and never starts one.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The big_jump key: a ninja on the ground leaps, with the big_jump animation (the jutsu animation effect at amplifier
 * 10, and big_jump_animation 1, which SetupAnimationsProcedure reads). big_jump_animation falls back to 0 once the
 * ninja has landed.
 */
@Mod.EventBusSubscriber
public class BigJumpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the server passes, so the reset runs once per player per tick.
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_())
			return;
		// orElse(null) skips players without the capability instead of working on a throwaway
		// copy.
		NarutotoModVariables.PlayerVariables vars = event.player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Landed: on the ground again once the 5 ticks of the take-off have passed.
		if (vars != null && vars.big_jump_animation == 1 && event.player.m_20096_() && !event.player.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) {
			vars.big_jump_animation = 0;
			vars.syncPlayerVariables(event.player);
		}
	}

	/**
	 * Runs on the server only; the key's press on the client does nothing here.
	 */
	public static void execute(Entity entity) {
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		NarutotoModVariables.PlayerVariables vars = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// A non-ninja (ninja 0 or less) or an airborne player gets no jump, so jumps cannot be
		// chained in mid-air.
		if (vars == null || vars.ninja <= 0 || !entity.m_20096_())
			return;
		// Straight up, keeping the way it was going; the motion is sent to the player's client.
		entity.m_20334_(entity.m_20184_().f_82479_, 1.2, entity.m_20184_().f_82481_);
		entity.f_19864_ = true;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 5, 10, false, false));
		vars.big_jump_animation = 1;
		vars.syncPlayerVariables(entity);
	}
}
