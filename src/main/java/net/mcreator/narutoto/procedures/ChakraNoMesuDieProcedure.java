/*
 * On each living entity's death, checks its player-variables capability and, if
 * using_chakra_no_mesu is 1, resets that flag to 0 and syncs it. It also writes a
 * chakra_no_mesu_clear entry of 0 to persistent data and runs two server commands: an extinguish
 * sound plays and the narutoto:chakra_no_mesu sound stops. For players it then calls an inventory
 * method with a CHAKRA_NO_MESU predicate. The public execute(Entity) runs the same steps without
 * an event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChakraNoMesuDieProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event,event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null,entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Without the capability a new PlayerVariables is used, so such entities are judged by its
		// default field value.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).using_chakra_no_mesu == 1) {
			entity.getPersistentData().m_128347_("chakra_no_mesu_clear", 0);
			{
				double _setval = 0;
				// ifPresent skips entities lacking the capability; the sync call pushes the
				// cleared flag out after the change.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.using_chakra_no_mesu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Commands run from the entity's position at permission level 4, so @a[distance=..64]
			// reaches players within 64 blocks of where it died.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
						entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
						entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("stopsound @a[distance=..64] player narutoto:chakra_no_mesu"));
			// The predicate matches stacks by comparing their item with the CHAKRA_NO_MESU item;
			// 64 is passed as the count.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(NarutotoModItems.CHAKRA_NO_MESU.get()).m_41720_() == p.m_41720_(), (int) (64), _player.f_36095_.m_39730_());
		}
	}
}
