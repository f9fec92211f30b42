/*
 * Decides whether a player may put the Asa Kujaku jutsu into their current jutsu slot, and charges
 * for it the first time. A player qualifies if they have a positive ninja value and their chosen
 * jutsu is none of the four tails forms. Creative players get it free. Others need intelligence of
 * at least 15, and then either already own it or pay 6 jutsu points with taijutsu skill of at
 * least 110. Each success stores the jutsu text under the slot key, plays a sound, runs
 * Bind2Procedure and queues a name display; each refusal sends a can-not-learn message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedAsaKujakuProcedure {
	/**
	 * A null entity is ignored. FixRevokeBugProcedure runs on every call before any check. Every
	 * capability read falls back to a fresh PlayerVariables, so reads never fail, but the
	 * ifPresent writes further down do nothing on an entity without the capability.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		FixRevokeBugProcedure.execute(entity);
		// Outer gate: ninja must be above 0 and the chosen jutsu name must differ from the text
		// for each of the four tails keys. If this fails, the method ends silently with no message
		// and no change.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_cloak")).getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_half")).getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_nine")).getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_full")).getString())) {
			// The game mode is read differently per side. A ServerPlayer is checked directly. On
			// the client, the player's entry is looked up on the client connection by profile id,
			// and a missing entry counts as not creative. Anything else returns false.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				(entity.getPersistentData()).m_128359_(
						"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						(Component.m_237115_("jutsu.asa.kujaku")).getString());
				{
					Entity _ent = entity;
					// The command runs only on the server side with a server present. It uses
					// permission level 4 at the entity's position, so the playsound reaches every
					// player within 64 blocks at volume 2, pitch 1 and minimum volume 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
				}
				Bind2Procedure.execute(entity);
				// The name display is queued with a delay of 1 rather than called directly, so it
				// runs after this call and the Bind2Procedure step have finished.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 15) {
				// The check is a substring test on one concatenated string, so relearning an owned
				// jutsu costs nothing. Any learned entry containing this key also passes.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.asa.kujaku")) {
					(entity.getPersistentData()).m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							(Component.m_237115_("jutsu.asa.kujaku")).getString());
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled >= 110) {
					{
						// The cost is computed from the value read before the write. For example,
						// 7 points with skill 110 leaves 1, while 5 points fails the branch and
						// leads to the refusal message.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							// Each write syncs on its own, so this path syncs twice: once for the
							// points and once for the learned list.
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The key is appended with no separator. For example,
						// "jutsu.xjutsu.asa.kujaku" results after learning from "jutsu.x", which
						// is why membership relies on contains.
						String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
								+ ("jutsu.asa.kujaku");
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity.getPersistentData()).m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							(Component.m_237115_("jutsu.asa.kujaku")).getString());
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Reached with intelligence 15 or more but too few points or too little
					// taijutsu skill. The message is sent only from the server side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("" + (Component.m_237115_("text.can.not.learn")).getString())), (false));
				}
			} else {
				// Reached when intelligence is below 15, whatever the points or skill.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("" + (Component.m_237115_("text.can.not.learn")).getString())), (false));
			}
		}
	}
}
