/*
 * Counts deaths of entities whose type is in the tag forge:village_jonin toward a two-step mission
 * for an entity whose mission is 20, and pays out when the second death is counted. On each
 * LivingDeathEvent the handler passes the dying entity to execute. That method credits two
 * entities in turn: the dying Mob's m_5448_ entity, and the m_269323_ entity of that m_5448_
 * entity when it is a TamableAnimal. For each, a mission2_count below 1 is incremented. A count of
 * exactly 1 instead clears mission and mission2_count, adds 1200 ninja_experience and 400 money,
 * shows the mail.mission12.complete text and plays a level-up sound.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge event-bus registration, so onEntityDeath is called for every living entity's death.
 */
@Mod.EventBusSubscriber
public class Mail10CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards the handler against a null event or entity before delegating.
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// Overload for callers without an event; the event parameter becomes null.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only entities whose type carries the forge:village_jonin tag count; all others end the
		// call here.
		if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:village_jonin")))) {
			// The credited entity is recomputed from the dying Mob on each access; if the dying
			// entity is not a Mob or its m_5448_ is not an Entity, the value read is 0, so the
			// mission == 20 check fails and this block is skipped.
			if (((Object) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof Entity _ent ? _ent.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables()).mission : 0) == 20) {
				// First stage: a count below 1 is raised by one, so the reward waits for the next
				// tagged death.
				if (((Object) (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) instanceof Entity _ent3 ? _ent3.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).mission2_count : 0) < 1) {
					{
						// The new value is the current count plus 1, e.g. 0 becomes 1; the write
						// only happens when the capability is present.
						final double _setval = ((Object) (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) instanceof Entity _ent5 ? _ent5.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).mission2_count : 0) + 1;
						(entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _setval;
							// Each write is synced to the same credited entity straight after it
							// is made.
							capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						});
					}
				} else if (((Object) (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) instanceof Entity _ent8 ? _ent8.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).mission2_count : 0) == 1) {
					{
						// Reached only when mission2_count is exactly 1; counts above 1 match
						// neither branch and nothing happens. The mission field is cleared first.
						final double _setval = 0;
						(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						});
					}
					{
						final double _setval = 0;
						(entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Resets the counter to 0 as part of completion.
							capability.mission2_count = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						});
					}
					{
						// Experience is read before adding 1200, e.g. 500 becomes 1700; the write
						// and sync follow in the lambda.
						final double _setval = ((Object) (entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null) instanceof Entity _ent14
								? _ent14.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience : 0) + 1200;
						(entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ninja_experience = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						});
					}
					{
						// Money goes up by 400 the same way, e.g. 100 becomes 500.
						final double _setval = ((Object) (entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null) instanceof Entity _ent18
								? _ent18.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money : 0) + 400;
						(entity instanceof Mob _mobEnt19 ? _mobEnt19.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						});
					}
					// The completion text is shown only when the credited entity is a Player whose
					// level has m_5776_ false; the translation key is resolved to a string first
					// and wrapped as literal text.
					if ((entity instanceof Mob _mobEnt20 ? _mobEnt20.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("mail.mission12.complete")).getString()), false);
					// The sound command runs from the credited entity's own position and rotation
					// with permission level 4, only when m_5776_ is false and m_20194_ is
					// non-null; the playsound targets all players within 64 blocks.
					if (!((Object) (entity instanceof Mob _mobEnt21 ? _mobEnt21.m_5448_() : null) instanceof Entity _ent22 ? _ent22 : null).m_9236_().m_5776_()) {
						Entity _srcEnt = ((Object) (entity instanceof Mob _mobEnt23 ? _mobEnt23.m_5448_() : null) instanceof Entity _ent24 ? _ent24 : null);
						if (_srcEnt.m_20194_() != null)
							_srcEnt.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _srcEnt.m_20182_(), _srcEnt.m_20155_(),
									_srcEnt.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _srcEnt.m_7755_().getString(), _srcEnt.m_5446_(), _srcEnt.m_9236_().m_7654_(), _srcEnt), ("playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				}
			}
			// Second path, checked after the first whatever its outcome: credit goes to the
			// m_269323_ entity of a TamableAnimal m_5448_ entity, and anything else reads 0 and
			// skips the block.
			if (((entity instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null) instanceof TamableAnimal _tamIsTam && (Object) _tamIsTam.m_269323_() instanceof Entity _ent27
					? _ent27.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission
					: 0) == 20) {
				// Same two-stage rule as above, applied to the m_269323_ entity's mission2_count.
				if (((entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null) instanceof TamableAnimal _tamIsTam2 && (Object) _tamIsTam2.m_269323_() instanceof Entity _ent29 ? _ent29
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission2_count : 0) < 1) {
					{
						final double _setval = ((entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null) instanceof TamableAnimal _tamIsTam3 && (Object) _tamIsTam3.m_269323_() instanceof Entity _ent31
								? _ent31.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission2_count : 0) + 1;
						((entity instanceof Mob _mobEnt32 ? _mobEnt32.m_5448_() : null) instanceof TamableAnimal _tamEnt33 ? _tamEnt33.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _setval;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
						});
					}
				} else if (((entity instanceof Mob _mobEnt34 ? _mobEnt34.m_5448_() : null) instanceof TamableAnimal _tamIsTam4 && (Object) _tamIsTam4.m_269323_() instanceof Entity _ent35
						? _ent35.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission2_count
						: 0) == 1) {
					{
						// Completion for the m_269323_ path: the same resets and rewards in the
						// same order, each synced to that entity.
						final double _setval = 0;
						((entity instanceof Mob _mobEnt36 ? _mobEnt36.m_5448_() : null) instanceof TamableAnimal _tamEnt37 ? _tamEnt37.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
						});
					}
					{
						final double _setval = 0;
						((entity instanceof Mob _mobEnt38 ? _mobEnt38.m_5448_() : null) instanceof TamableAnimal _tamEnt39 ? _tamEnt39.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _setval;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
						});
					}
					{
						final double _setval = ((entity instanceof Mob _mobEnt40 ? _mobEnt40.m_5448_() : null) instanceof TamableAnimal _tamIsTam5 && (Object) _tamIsTam5.m_269323_() instanceof Entity _ent41
								? _ent41.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience : 0) + 1200;
						((entity instanceof Mob _mobEnt42 ? _mobEnt42.m_5448_() : null) instanceof TamableAnimal _tamEnt43 ? _tamEnt43.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ninja_experience = _setval;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
						});
					}
					{
						final double _setval = ((entity instanceof Mob _mobEnt44 ? _mobEnt44.m_5448_() : null) instanceof TamableAnimal _tamIsTam6 && (Object) _tamIsTam6.m_269323_() instanceof Entity _ent45
								? _ent45.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money : 0) + 400;
						((entity instanceof Mob _mobEnt46 ? _mobEnt46.m_5448_() : null) instanceof TamableAnimal _tamEnt47 ? _tamEnt47.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
						});
					}
					// The message is sent only when the m_269323_ entity is a Player whose level
					// has m_5776_ false.
					if ((entity instanceof Mob _mobEnt47 ? _mobEnt47.m_5448_() : null) instanceof TamableAnimal _tamIsTam7 && _tamIsTam7.m_269323_() instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("mail.mission12.complete")).getString()), false);
					if (!((Object) ((entity instanceof Mob _mobEnt48 ? _mobEnt48.m_5448_() : null) instanceof TamableAnimal _tamIsTam8 ? _tamIsTam8.m_269323_() : null) instanceof Entity _ent49 ? _ent49 : null)
							.m_9236_().m_5776_()) {
						// The same playsound command, now issued from the m_269323_ entity.
						Entity _srcEnt = ((entity instanceof Mob _mobEnt50 ? _mobEnt50.m_5448_() : null) instanceof TamableAnimal _tamIsTam9 ? _tamIsTam9.m_269323_() : null);
						if (_srcEnt.m_20194_() != null)
							_srcEnt.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _srcEnt.m_20182_(), _srcEnt.m_20155_(),
									_srcEnt.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _srcEnt.m_7755_().getString(), _srcEnt.m_5446_(), _srcEnt.m_9236_().m_7654_(), _srcEnt), ("playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				}
			}
		}
	}
}
