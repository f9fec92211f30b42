/*
 * Reacts to each advancement a player earns by updating fields in the player's
 * NarutotoModVariables capability and then calling syncPlayerVariables. onAdvancement passes the
 * event's entity, that entity's level from m_9236_() and the advancement to the private execute.
 * That method compares the advancement with a fixed list of narutoto resource locations, each
 * resolved through the level's m_7654_() chain. Rank advancements can only raise show_rank, to 1,
 * 2, 3 or 4, while nature, clan and village advancements set a matching if_show_* boolean to true.
 * Nothing is written unless world is a Level whose m_7654_() is non-null.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfShowBugProcedure {
	/**
	 * Runs for every AdvancementEvent. The level is not carried by the event; it is read from the
	 * event's entity with m_9236_().
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		execute(null, world, advancement, entity);
	}

	/**
	 * Every if block below is checked on each call, whatever an earlier block did. Each block
	 * resolves one resource location, compares the result with equals, and on a match writes one
	 * field through the capability.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		// A null advancement or entity ends the call before any capability is read or written.
		if (advancement == null || entity == null)
			return;
		// Genin sets show_rank to 1 only when the stored rank is below 1, so a player already at 3
		// keeps 3. The read uses orElse with a fresh PlayerVariables, so a missing capability is
		// compared using that default object, while the write below goes through ifPresent and so
		// changes nothing in that case.
		if ((world instanceof Level _lvl0 && _lvl0.m_7654_() != null && _lvl0.m_7654_().m_129889_()
				.m_136041_(new ResourceLocation("narutoto:genin")).equals(advancement))
				&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).show_rank < 1)) {
			{
				// The target rank is fixed before the lambda so the lambda can capture it.
				double _setval = (double) 1;
				// The sync is called right after the assignment, once for each block that fires.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.show_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Chunin raises show_rank to 2 under the same below-target guard: a rank of 1 becomes 2,
		// and a rank of 3 stays 3.
		if ((world instanceof Level _lvl1 && _lvl1.m_7654_() != null && _lvl1.m_7654_().m_129889_()
				.m_136041_(new ResourceLocation("narutoto:chunin")).equals(advancement))
				&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).show_rank < 2)) {
			{
				double _setval = (double) 2;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.show_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Jonin raises show_rank to 3 when it is below 3, so a rank of 4 is never lowered here.
		if ((world instanceof Level _lvl2 && _lvl2.m_7654_() != null && _lvl2.m_7654_().m_129889_()
				.m_136041_(new ResourceLocation("narutoto:jonin")).equals(advancement))
				&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).show_rank < 3)) {
			{
				double _setval = (double) 3;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.show_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Any of the five kage advancements gives rank 4. The or-chain stops at the first match,
		// and the shared show_rank < 4 guard means a second kage advancement writes nothing once
		// the rank is already 4.
		if (((world instanceof Level _lvl3 && _lvl3.m_7654_() != null && _lvl3.m_7654_().m_129889_()
				.m_136041_(new ResourceLocation("narutoto:hokage")).equals(advancement))
				|| (world instanceof Level _lvl4 && _lvl4.m_7654_() != null && _lvl4.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("narutoto:kazekage")).equals(advancement))
				|| (world instanceof Level _lvl5 && _lvl5.m_7654_() != null && _lvl5.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("narutoto:raikage")).equals(advancement))
				|| (world instanceof Level _lvl6 && _lvl6.m_7654_() != null && _lvl6.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("narutoto:mizukage")).equals(advancement))
				|| (world instanceof Level _lvl7 && _lvl7.m_7654_() != null && _lvl7.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("narutoto:tsuchikage")).equals(advancement)))
				&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).show_rank < 4)) {
			{
				// 4 is the highest rank this method can set.
				double _setval = (double) 4;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.show_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// From here on no current value is checked: a matching advancement sets its if_show_* flag
		// to true even if it is already true, and syncs again. No block in this method ever sets
		// one of these flags back to false.
		if (world instanceof Level _lvl8 && _lvl8.m_7654_() != null
				&& _lvl8.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_wind"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_wind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Lightning nature follows the same unguarded pattern, writing if_show_lightning.
		if (world instanceof Level _lvl9 && _lvl9.m_7654_() != null
				&& _lvl9.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_lightning"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_lightning = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Water nature writes if_show_water.
		if (world instanceof Level _lvl10 && _lvl10.m_7654_() != null
				&& _lvl10.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_water"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_water = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Fire nature writes if_show_fire.
		if (world instanceof Level _lvl11 && _lvl11.m_7654_() != null
				&& _lvl11.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_fire"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_fire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Earth nature writes if_show_earth.
		if (world instanceof Level _lvl12 && _lvl12.m_7654_() != null
				&& _lvl12.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_earth"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_earth = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The clan advancements each map to their own flag, so earning two different clan
		// advancements leaves both flags true.
		if (world instanceof Level _lvl13 && _lvl13.m_7654_() != null
				&& _lvl13.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:uzumaki_clan"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_uzumaki = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _lvl14 && _lvl14.m_7654_() != null
				&& _lvl14.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:uchiha_clan"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_uchiha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _lvl15 && _lvl15.m_7654_() != null
				&& _lvl15.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:hyuga_clan"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_hyuga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _lvl16 && _lvl16.m_7654_() != null
				&& _lvl16.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nara_clan"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_nara = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Wood nature is checked after the clans but works like the other nature blocks, writing
		// if_show_wood.
		if (world instanceof Level _lvl17 && _lvl17.m_7654_() != null
				&& _lvl17.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_wood"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_wood = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The village advancements each set one if_show_* flag in the same way, with no check
		// against the other village flags.
		if (world instanceof Level _lvl18 && _lvl18.m_7654_() != null
				&& _lvl18.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:konoha"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_konoha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _lvl19 && _lvl19.m_7654_() != null
				&& _lvl19.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:suna"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_suna = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _lvl20 && _lvl20.m_7654_() != null
				&& _lvl20.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:kumo"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_kumo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _lvl21 && _lvl21.m_7654_() != null
				&& _lvl21.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:kiri"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_kiri = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Iwa is the last check; a non-matching advancement leaves every field unchanged and makes
		// no sync call.
		if (world instanceof Level _lvl22 && _lvl22.m_7654_() != null
				&& _lvl22.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:iwa"))
						.equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_show_iwa = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
