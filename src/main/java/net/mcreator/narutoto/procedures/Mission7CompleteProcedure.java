/*
 * Completes mission 7 when a player holding a MISSION_SCROLL, with mission 7 or 7.5, right-clicks
 * a KonohaAnbuEntity. The anbu gets an effect and is moved 500 blocks down. The player's mission
 * is reset to 0, with 1300 ninja_experience and 300 money added, one scroll removed, two sounds
 * played, a completion message shown, and VFVSourceProcedure called last.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.KonohaAnbuEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission7CompleteProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Interaction events can fire for each hand. Returning unless the event's hand equals the
		// value of m_7655_ lets at most one of them through.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		// Here the clicked entity is entity and the clicking player is sourceentity. x, y, z come
		// from event.getPos(), so they are whole-number block coordinates.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All three conditions must hold. A non-living source uses ItemStack.f_41583_ in place of
		// the m_21205_ stack for the item comparison.
		if (((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == NarutotoModItems.MISSION_SCROLL.get())
				&& ((((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 7)
						|| ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).mission == 7.5)))
				&& (entity instanceof KonohaAnbuEntity))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, false, false));
			{
				// Drop the anbu far below the world so it disappears
				Entity _ent = entity;
				// The drop is measured from the event position, not the anbu's own position; a
				// position at y 64 sends it to y -436.
				_ent.m_6021_(x, (y - 500), z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y - 500), z, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				double _setval = 0;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// The reward here is 1300 experience, 300 more than mission 6 gives; 500 becomes
				// 1800.
				double _setval = ((((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience) + 1300));
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja_experience = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = ((((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).money) + 300));
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.MISSION_SCROLL.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = sourceentity;
				// The level-up sound is played from the player's position to all players, as in
				// mission 6.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.player.levelup player @a ~ ~ ~ 2.5 1 0");
				}
			}
			// A second command runs from the event position with an empty name and no entity. Its
			// volume of 5 makes the jump sound reach farther than the level-up sound.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "playsound narutoto:jump player @a ~ ~ ~ 5 1 0");
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("mission7.complete").getString()), false);
			// Called last, once the rewards and messages are done.
			VFVSourceProcedure.execute(sourceentity);
		}
	}
}
