/*
 * Puts the Chibaku Tensei technique into the player's current jutsu slot, either for free in
 * creative mode or after checking requirements and charging points. The whole routine does nothing
 * unless ninja is above zero and no tails form is the chosen jutsu. Every successful path does the
 * same things in the same order. It writes the translated technique name into persistent data,
 * plays the learn sound on the server, calls Bind2Procedure and queues
 * JutsuSwichNameDisplayProcedure one tick later. A player who fails the checks gets a "cannot
 * learn" message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedChibakuTenseiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// FixRevokeBugProcedure runs before any capability read, so every check below sees the
		// state it leaves behind.
		FixRevokeBugProcedure.execute(entity);
		// Each read falls back to a fresh PlayerVariables when the capability is absent. The
		// chosen jutsu is compared against the translated names of all four tails forms, and any
		// match ends the call silently.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// Creative detection works on both logical sides. A ServerPlayer asks its own game
			// mode, and a client-side Player is looked up in the client connection's player list.
			// A missing list entry or any other entity counts as not creative.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Creative players skip every requirement and cost. The key is "jutsu" joined with
				// jutsu_key, so the name lands in whichever slot jutsu_key points to now.
				entity.getPersistentData()
						.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.chibaku_tensei").getString());
				if (entity != null) {
					// The sound only plays on the logical server, so a client-side call stays
					// silent here.
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
				}
				Bind2Procedure.execute(entity);
				{
					// This is deferred by one tick of server work, so it runs after Bind2Procedure
					// and the data writes above.
					NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
				}
			} else {
				// Only a server player who has completed the narutoto:learn_rinnegan advancement
				// goes on. On the client this test is always false, and the message below is also
				// server-only, so a client-side call does nothing.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_()) {
					// A technique already in learned_jutsu is rebound at no cost.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
							.contains("jutsu.chibaku_tensei")) {
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.chibaku_tensei").getString());
						if (entity != null) {
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
						}
						Bind2Procedure.execute(entity);
						{
							NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
						}
					} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 8
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled >= 300) {
						{
							// Learning it the first time needs at least 8 jutsu points and
							// dojutsu_skilled of 300 or more, and both are checked before anything
							// is charged. The new value is worked out first, then stored and
							// synced, so 11 points become 3.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 8;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// learned_jutsu is a plain string with no separator, which is why the
							// check above uses contains. For example, "jutsu.chidori" becomes
							// "jutsu.chidorijutsu.chibaku_tensei".
							String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
									+ "jutsu.chibaku_tensei";
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The slot is written only after the points and the learned list are
						// updated, in the same order as the already-learned path.
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.chibaku_tensei").getString());
						if (entity != null) {
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
						}
						Bind2Procedure.execute(entity);
						{
							NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
						}
					} else {
						// Here the advancement is held but points or skill are short, so nothing
						// is charged.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), (false));
					}
				} else {
					// This branch is reached when the entity is not a server player or lacks the
					// advancement.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), (false));
				}
			}
		}
	}
}
