/*
 * Cancels mission 7 when a KonohaAnbuEntity picks as its new target an entity whose mission
 * variable is 7 or 7.5. In that case the target's mission is reset to 0 and it gets an expiry
 * message and two sounds. The anbu gets an effect and is sent 500 blocks down, and one mission
 * scroll is taken from the target's inventory if it is a player.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.KonohaAnbuEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission7CancelProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The roles are swapped compared with the usual naming: the entity choosing a target
		// becomes sourceentity and the original target becomes entity. Its x, y, z coordinates
		// give the anbu's later teleport position. The event's entity is used without a null
		// check.
		execute(event, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getOriginalTarget(), event.getEntity());
	}

	public static void execute(double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both mission values count; 7.5 may mark a later stage of the same mission. A target
		// without the capability reads the default PlayerVariables.
		if ((sourceentity instanceof KonohaAnbuEntity) && ((((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission == 7)
				|| ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 7.5)))) {
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.expired").getString()), false);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity,
						BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:block.anvil.land")), SoundSource.PLAYERS, (float) 2.5, 1);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity,
						BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:jump")), SoundSource.PLAYERS, (float) 2.5, 1);
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, false, false));
			{
				// Drop the anbu far below the world so it disappears
				Entity _ent = sourceentity;
				// Keeps x and z and subtracts 500 from y; a target at y 70 sends the anbu to y
				// -430.
				_ent.m_6021_(x, (y - 500), z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y - 500), z, _ent.m_146908_(), _ent.m_146909_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.MISSION_SCROLL.get());
				// The predicate compares items only, so any scroll stack matches whatever its
				// count or data. The count argument is 1.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
