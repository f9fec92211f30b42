/*
 * Handles a player right-clicking an NPC that offers missions. When the NPC has no target and a
 * positive mission number, and the player's capability holds no mission, it records the NPC as the
 * player's mission owner and opens the talk screen for that mission number. The event handler
 * filters to one hand and forwards to the private execute, which the public overload also reaches
 * with a null event. Owner data is split between the player's persistent NBT (UUID and village)
 * and the capability (entity type id).
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.world.inventory.TalkKonohaGeninNPCMenu;
import net.mcreator.narutoto.world.inventory.TalkMission2Menu;
import net.mcreator.narutoto.world.inventory.TalkMission3Menu;
import net.mcreator.narutoto.world.inventory.TalkMission4Menu;
import net.mcreator.narutoto.world.inventory.TalkMission5Menu;
import net.mcreator.narutoto.world.inventory.TalkMission6Menu;
import net.mcreator.narutoto.world.inventory.TalkMission7Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TalkToMissionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract can fire once per hand, so it returns unless the event's hand matches the
		// hand the player reports. This keeps the procedure to one run per click and stops a
		// second screen from being opened.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked NPC becomes entity and the clicking player becomes sourceentity; the
		// coordinates come from the event's position.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Without both an NPC and a player there is no conversation, so nothing is read or
		// written.
		if (entity == null || sourceentity == null)
			return;
		// Both tags are read as numbers from the NPC's persistent data, and an absent tag reads as
		// 0. An NPC with no mission tag is therefore ignored, and so is one whose has_target is
		// nonzero.
		if ((entity.getPersistentData().m_128459_("has_target") == 0) && (entity.getPersistentData().m_128459_("mission") > 0)) {
			// The player may only start when the capability's mission field is exactly 0. A
			// missing capability falls back to a fresh PlayerVariables instead of throwing.
			if (((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 0)) {
				NPCFaceProcedure.execute(entity, sourceentity);
				// The NPC's UUID string goes into the player's persistent data under mission_owner
				// and is overwritten on each accepted talk.
				sourceentity.getPersistentData().m_128359_("mission_owner", entity.m_20149_());
				{
					// The value is the registry key of the NPC's type in namespace:path form. It
					// is computed outside the lambda so the lambda can capture it. If the
					// capability is absent, ifPresent skips both the store and the sync.
					final String _setval = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
					sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission_owner_name = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The tags are tested in this order and the first match wins. A type in none of
				// the five tags leaves any earlier mission_owner_village value on the player
				// untouched.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:konoha_ninja")))) {
					sourceentity.getPersistentData().m_128359_("mission_owner_village", "konoha");
				} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:suna_ninja")))) {
					sourceentity.getPersistentData().m_128359_("mission_owner_village", "suna");
				} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:kumo_ninja")))) {
					sourceentity.getPersistentData().m_128359_("mission_owner_village", "kumo");
				} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:kiri_ninja")))) {
					sourceentity.getPersistentData().m_128359_("mission_owner_village", "kiri");
				} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:iwa_ninja")))) {
					sourceentity.getPersistentData().m_128359_("mission_owner_village", "iwa");
				}
				// Only mission values 1 through 7 open a screen, each with its own menu class. A
				// value such as 8 or 2.5 still records the owner above but opens nothing.
				if (entity.getPersistentData().m_128459_("mission") == 1) {
					// Screens open only for a ServerPlayer, so a client-side run stores the data
					// but shows nothing.
					if (sourceentity instanceof ServerPlayer _ent) {
						// The click coordinates become the menu's block position. It is written
						// into the buffer for the server-side menu and also passed to openScreen,
						// which sends it on for the client's copy of the menu.
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkKonohaGeninNPC");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// A fresh buffer holding only the block position is the extra data
								// the menu constructor reads.
								return new TalkKonohaGeninNPCMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else if (entity.getPersistentData().m_128459_("mission") == 2) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMission2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new TalkMission2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else if (entity.getPersistentData().m_128459_("mission") == 3) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMission3");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new TalkMission3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else if (entity.getPersistentData().m_128459_("mission") == 4) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMission4");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new TalkMission4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else if (entity.getPersistentData().m_128459_("mission") == 5) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMission5");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new TalkMission5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else if (entity.getPersistentData().m_128459_("mission") == 6) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMission6");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new TalkMission6Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else if (entity.getPersistentData().m_128459_("mission") == 7) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("TalkMission7");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new TalkMission7Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// A player already on a mission gets the mission.only1 text as a chat message
				// instead. The text is resolved to a plain string before sending, and the side
				// check keeps it from being sent twice.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("mission.only1").getString())), false);
			}
		}
	}
}
