/*
 * Handles right-clicks on the Minato NPC and runs the Hiraishin training quest from them. The
 * forge event hook and the public overload both lead into one private execute that chooses a
 * branch. The choice depends on the player's learn_hiraishin advancement, on the mission,
 * hiraishin_training and hiraishin_count capability fields, and on the NPC's has_target and
 * if_training persistent flags. A player who is not yet training gets the TalkMinato menu. While
 * the NPC is training, it relocates on each of the player's clicks until the count reaches two,
 * and the next click completes the quest.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.world.inventory.TalkMinatoMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class TalkToMinatoProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge posts this event once per hand, so events for the other hand return early and the
		// dialogue runs once per click.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event, which passes a null event to the shared logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Filled only in the relocation branch below, and both values are read only there.
		double X = 0;
		double Z = 0;
		// Only a Minato NPC with no current target (has_target equal to 0) reacts, and any other
		// entity falls through with nothing done.
		if (entity instanceof MinatoNPCEntity && entity.getPersistentData().m_128459_("has_target") == 0) {
			// First branch: a server player who already completed learn_hiraishin only gets the
			// talk sound and the NPC turning toward them. On a client-side level the test yields
			// false, so the later branches decide.
			if (sourceentity instanceof ServerPlayer _plr2 && (_plr2.m_9236_() instanceof ServerLevel
					? _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_hiraishin"))).m_8193_()
					: false)) {
				{
					Entity _ent = sourceentity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs playsound as a level-4 command sourced at the player, so @s
						// resolves to that player alone. It runs only on the server.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:minato_talk player @s");
					}
				}
				// Turns the NPC toward the player who clicked.
				NPCFaceProcedure.execute(entity, sourceentity);
			} else if (((NarutotoModVariables.PlayerVariables) sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).mission != 0
					&& !((NarutotoModVariables.PlayerVariables) sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_training) {
				// A player on some other mission (mission not 0 and not in Hiraishin training)
				// only gets the mission.only1 message.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.only1").getString()), (false));
			} else if (!entity.getPersistentData().m_128471_("if_training")) {
				if (!((NarutotoModVariables.PlayerVariables) sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_training) {
					{
						Entity _ent = sourceentity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
											4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:minato_talk player @s");
						}
					}
					NPCFaceProcedure.execute(entity, sourceentity);
					// Records this NPC's UUID string on the player under hiraishin_owner before
					// the menu opens.
					sourceentity.getPersistentData().m_128359_("hiraishin_owner", entity.m_20149_());
					if (sourceentity instanceof ServerPlayer _ent) {
						// For event calls the position is the event position, and for the public
						// overload it is whatever the caller passed in.
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// Opens the screen on the server, and the same position is sent to the
						// client as extra data.
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMinato");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// Writes the block position into a fresh buffer for the menu's
								// constructor.
								return new TalkMinatoMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// NPC is training, so only a player whose hiraishin_training is set gets a
				// response.
				if (((NarutotoModVariables.PlayerVariables) sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_training) {
					// Counts run 0, 1, 2. Clicks at 0 and 1 relocate the NPC, and the click at 2
					// finishes, so finishing takes three clicks.
					if (((NarutotoModVariables.PlayerVariables) sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_count < 2) {
						// Minato flashes to a random spot nearby for the next training round
						X = (entity.m_20185_() + (Mth.m_216271_(RandomSource.m_216327_(), -50, 50)));
						// Each axis moves by a random integer from -50 to 50. For example, an NPC
						// at X 100 with a roll of -20 moves to X 80.
						Z = (entity.m_20189_() + (Mth.m_216271_(RandomSource.m_216327_(), -50, 50)));
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "hiraishin")), SoundSource.PLAYERS, (float) 2.5, 1);
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
										"particle narutoto:flash ~ ~1 ~ 0 0 0 0 1 force");
							}
						}
						{
							Entity _ent = entity;
							// The new Y is the top motion-blocking, non-leaf height of the column
							// at the truncated X and Z, so the NPC lands on the surface.
							_ent.m_6021_(X, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) X, (int) Z), Z);
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.f_8906_.m_9774_(X, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) X, (int) Z), Z, _ent.m_146908_(), _ent.m_146909_());
							}
						}
						{
							// The value is read before the write. Without the capability, the read
							// uses a default instance and ifPresent skips the write, so the count
							// never advances.
							double _setval = ((NarutotoModVariables.PlayerVariables) sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_count + 1;
							sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hiraishin_count = _setval;
								// Each field write is synced to the client right after it is set.
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else {
						{
							// Completion clears the mission and the training flag, which returns
							// the player to the state where any NPC reply goes through the first
							// branch.
							double _setval = 0;
							sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						{
							boolean _setval = false;
							sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hiraishin_training = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_hiraishin"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// Awards every remaining criterion so the advancement is completed. An
							// advancement already complete is left untouched.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// Clears the NPC's training flag, so its next click goes back to the menu
						// branch.
						entity.getPersistentData().m_128379_("if_training", false);
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.player.levelup")), SoundSource.PLAYERS,
									(float) 2.5, 1);
						}
					}
				}
			}
		}
	}
}
