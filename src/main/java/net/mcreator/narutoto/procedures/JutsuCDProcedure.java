/*
 * Counts down every jutsu cooldown in a server player's capability variables once per tick and
 * sends the variables to the client when they change. onPlayerTick keeps only the END phase and
 * server players. execute then walks the NORMAL_CDS getter/setter table and applies separate rules
 * to yagai_cd and sekizo_count. Reaching zero, or topping up sekizo_count, syncs at once; other
 * changes sync only on one tick in SYNC_INTERVAL_TICKS.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.ObjDoubleConsumer;
import java.util.function.ToDoubleFunction;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JutsuCDProcedure {

	/**
	 * Amount taken from each positive cooldown per tick; at the usual 20 ticks per second that is
	 * 1.0 per second.
	 */
	private static final double CD_STEP = 0.05D;
	/**
	 * Non-urgent changes are sent only when game time plus the player's m_19879_ value is a
	 * multiple of this.
	 */
	private static final long SYNC_INTERVAL_TICKS = 5L;

	/**
	 * Each entry pairs a read and a write of one PlayerVariables field, so execute treats every
	 * cooldown alike and a new one needs only a new line here. yagai_cd is kept out because
	 * creative mode clears it only at 10.0 or more.
	 */
	private static final CooldownEntry[] NORMAL_CDS = {
			cd(vars -> vars.rasengan_cd, (vars, value) -> vars.rasengan_cd = value),
			cd(vars -> vars.rasenshuriken_cd, (vars, value) -> vars.rasenshuriken_cd = value),
			cd(vars -> vars.cho_odama_cd, (vars, value) -> vars.cho_odama_cd = value),
			cd(vars -> vars.tarengan_cd, (vars, value) -> vars.tarengan_cd = value),
			cd(vars -> vars.frog_cd, (vars, value) -> vars.frog_cd = value),

			cd(vars -> vars.fireball_cd, (vars, value) -> vars.fireball_cd = value),
			cd(vars -> vars.chidori_cd, (vars, value) -> vars.chidori_cd = value),
			cd(vars -> vars.kirin_cd, (vars, value) -> vars.kirin_cd = value),
			cd(vars -> vars.amaterasu_cd, (vars, value) -> vars.amaterasu_cd = value),
			cd(vars -> vars.kagutsuchi_cd, (vars, value) -> vars.kagutsuchi_cd = value),
			cd(vars -> vars.ninetails_cd, (vars, value) -> vars.ninetails_cd = value),
			cd(vars -> vars.summoning_cd, (vars, value) -> vars.summoning_cd = value),
			cd(vars -> vars.daiendan_cd, (vars, value) -> vars.daiendan_cd = value),
			cd(vars -> vars.gamayuendan_cd, (vars, value) -> vars.gamayuendan_cd = value),
			cd(vars -> vars.sharingan_genjutsu_cd, (vars, value) -> vars.sharingan_genjutsu_cd = value),

			cd(vars -> vars.daitoppa_cd, (vars, value) -> vars.daitoppa_cd = value),
			cd(vars -> vars.mizuranpa_cd, (vars, value) -> vars.mizuranpa_cd = value),
			cd(vars -> vars.suiryudan_cd, (vars, value) -> vars.suiryudan_cd = value),
			cd(vars -> vars.retsudo_tensho_cd, (vars, value) -> vars.retsudo_tensho_cd = value),
			cd(vars -> vars.doryuheki_cd, (vars, value) -> vars.doryuheki_cd = value),

			cd(vars -> vars.raikyu_cd, (vars, value) -> vars.raikyu_cd = value),
			cd(vars -> vars.kaze_no_yaiba_cd, (vars, value) -> vars.kaze_no_yaiba_cd = value),
			cd(vars -> vars.suiro_cd, (vars, value) -> vars.suiro_cd = value),
			cd(vars -> vars.goryuka_cd, (vars, value) -> vars.goryuka_cd = value),
			cd(vars -> vars.doryo_dango_cd, (vars, value) -> vars.doryo_dango_cd = value),

			cd(vars -> vars.eight_gates_cd, (vars, value) -> vars.eight_gates_cd = value),
			cd(vars -> vars.ura_renge_cd, (vars, value) -> vars.ura_renge_cd = value),
			cd(vars -> vars.konoha_senpu_cd, (vars, value) -> vars.konoha_senpu_cd = value),
			cd(vars -> vars.asa_kujaku_cd, (vars, value) -> vars.asa_kujaku_cd = value),

			cd(vars -> vars.hirudora_cd, (vars, value) -> vars.hirudora_cd = value),
			cd(vars -> vars.kamui_transfer_cd, (vars, value) -> vars.kamui_transfer_cd = value),
			cd(vars -> vars.goka_mekkyaku_cd, (vars, value) -> vars.goka_mekkyaku_cd = value),
			cd(vars -> vars.shinra_tensei_cd, (vars, value) -> vars.shinra_tensei_cd = value),
			cd(vars -> vars.kaiten_cd, (vars, value) -> vars.kaiten_cd = value),

			cd(vars -> vars.hakke_kusho_cd, (vars, value) -> vars.hakke_kusho_cd = value),
			cd(vars -> vars.goremu_cd, (vars, value) -> vars.goremu_cd = value),
			cd(vars -> vars.hakke_rokujuyon_sho_cd, (vars, value) -> vars.hakke_rokujuyon_sho_cd = value),
			cd(vars -> vars.suidanha_cd, (vars, value) -> vars.suidanha_cd = value),
			cd(vars -> vars.haijinkagure_cd, (vars, value) -> vars.haijinkagure_cd = value),
			cd(vars -> vars.shinkuha_cd, (vars, value) -> vars.shinkuha_cd = value),
			cd(vars -> vars.hakke_fuin_cd, (vars, value) -> vars.hakke_fuin_cd = value),

			cd(vars -> vars.kage_nui_cd, (vars, value) -> vars.kage_nui_cd = value),
			cd(vars -> vars.mokujoheki_cd, (vars, value) -> vars.mokujoheki_cd = value),
			cd(vars -> vars.shichuro_cd, (vars, value) -> vars.shichuro_cd = value),
			cd(vars -> vars.sashiki_cd, (vars, value) -> vars.sashiki_cd = value),

			cd(vars -> vars.jukai_kotan_cd, (vars, value) -> vars.jukai_kotan_cd = value),
			cd(vars -> vars.raiju_tsuiga_cd, (vars, value) -> vars.raiju_tsuiga_cd = value),

			cd(vars -> vars.chibaku_tensei_cd, (vars, value) -> vars.chibaku_tensei_cd = value)
	};

	/**
	 * Holds the getter and setter lambdas for one field; both act on whichever PlayerVariables
	 * instance is passed in.
	 */
	private static final class CooldownEntry {
		private final ToDoubleFunction<NarutotoModVariables.PlayerVariables> getter;
		private final ObjDoubleConsumer<NarutotoModVariables.PlayerVariables> setter;

		private CooldownEntry(ToDoubleFunction<NarutotoModVariables.PlayerVariables> getter, ObjDoubleConsumer<NarutotoModVariables.PlayerVariables> setter) {
			this.getter = getter;
			this.setter = setter;
		}
	}

	private static CooldownEntry cd(ToDoubleFunction<NarutotoModVariables.PlayerVariables> getter, ObjDoubleConsumer<NarutotoModVariables.PlayerVariables> setter) {
		return new CooldownEntry(getter, setter);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; acting on END alone keeps the
		// decrement to one CD_STEP per tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		// Client-side ticks are skipped; clients get the values through syncPlayerVariables.
		if (!(event.player instanceof ServerPlayer player))
			return;

		execute(player);
	}

	public static void execute(Entity entity) {
		if (!(entity instanceof ServerPlayer player))
			return;

		NarutotoModVariables.PlayerVariables vars = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (vars == null)
			return;

		boolean isCreative = player.f_8941_.m_9290_() == GameType.CREATIVE;
		boolean changed = false;
		boolean urgent = false;

		for (CooldownEntry item : NORMAL_CDS) {
			double oldCd = item.getter.applyAsDouble(vars);
			// Cooldowns at zero or below are left alone, so they neither set changed nor cause a
			// sync.
			if (oldCd <= 0.0D)
				continue;

			// Example: 0.12 becomes 0.07, then 0.02, then max(0, -0.03) = 0. Clamping to exactly
			// zero lets the check above skip it next tick and makes the zero test below match.
			double newCd = isCreative ? 0.0D : Math.max(0.0D, oldCd - CD_STEP);
			item.setter.accept(vars, newCd);
			changed = true;

			// Reaching zero syncs at once rather than on a scheduled tick, so the client sees the
			// jutsu ready without delay.
			if (newCd == 0.0D)
				urgent = true;
		}

		// Creative players are raised to a sekizo_count of 5; higher values are kept.
		if (isCreative && vars.sekizo_count < 5.0D) {
			vars.sekizo_count = 5.0D;
			changed = true;
			urgent = true;
		}

		if (vars.yagai_cd > 0.0D) {
			double oldCd = vars.yagai_cd;
			// Creative mode zeroes yagai_cd only at 10.0 or more; a creative value of 4.0 still
			// drops by CD_STEP to 3.95.
			double newCd = isCreative && oldCd >= 10.0D ? 0.0D : Math.max(0.0D, oldCd - CD_STEP);
			vars.yagai_cd = newCd;
			changed = true;

			if (newCd == 0.0D)
				urgent = true;
		}

		long gameTime = player.m_9236_().m_46467_();
		// floorMod keeps the result in 0..4 even for a negative sum. Example: game time 103 plus
		// an m_19879_ of 2 gives 105, which is scheduled; 104 would not be.
		boolean scheduled = Math.floorMod(gameTime + player.m_19879_(), SYNC_INTERVAL_TICKS) == 0L;

		// Unchanged ticks never sync, and plain decrements reach the client only on scheduled
		// ticks, so client values can lag by up to four ticks.
		if (changed && (urgent || scheduled))
			vars.syncPlayerVariables(player);
	}
}
