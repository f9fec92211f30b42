/*
 * Anchors one of five Hiraishin mark slots to a right-clicked block. The Forge listener passes the
 * block coordinates to the private execute. That method finds the slot whose translated jutsu name
 * matches the player's chosen jutsu. For that slot it tells HiraishinMarkerStateProcedure the slot
 * is on a block, clears the slot from nearby entities carrying this player's UUID, plays a sound,
 * stores the coordinates in the capability and shows a message. The clearing matters because
 * HiraishinMarkEntity2Procedure would otherwise keep overwriting the slot's coordinates with a
 * marked entity's position each tick.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HiraishinMarkBlockProcedure {
	/**
	 * Called by Forge for a block right-click; the early return drops any event whose hand differs
	 * from the hand the entity reports, so the marking logic runs only for that matching hand.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		Entity entity = event.getEntity();
		// Block coordinates are integers widened to double, so a click on block (10, 64, -3)
		// stores 10.0, 64.0 and -3.0 in the chosen slot.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), entity);
	}

	/**
	 * Entry point for callers without an event; the private overload never reads its event
	 * argument, so both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Marking happens only while the hiraishin_jutsu flag is false; if the capability is
		// absent, a fresh PlayerVariables is used, so its default values decide every check below.
		if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.hiraishin_jutsu)) {
			// Slot 1 is chosen when the stored jutsu name equals the translated text of key
			// jutsu.hiraishin1; the five slot checks run one after another, in order 1 to 5, each
			// independent of the others.
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin1").getString()))) {
				// Registers slot 1 as a block mark before any entity marks are cleared; the number
				// passed must match the hiraishin1 tag and the X1/Y1/Z1 fields used in this
				// branch.
				HiraishinMarkerStateProcedure.selectBlock(entity, 1);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box is grown by 200 / 2 = 100 on each side of the click, so entities up
					// to 100 blocks away along each axis are examined; the sort does not change
					// the outcome because every match is reset.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// An entity carries this player's slot-1 mark when its hiraishin1 tag
						// equals the player's UUID string; writing "0" makes UUID.fromString fail
						// in HiraishinMarkEntity2Procedure.updateMark, so that entity no longer
						// moves this slot's coordinates.
						if ((entityiterator.getPersistentData().m_128461_("hiraishin1")).equals((entity.m_20149_()))) {
							entityiterator.getPersistentData().m_128359_("hiraishin1", "0");
						}
					}
				}
				if (entity != null) {
					// The sound plays only on a server-side level, with 2.5 as volume and 1 as
					// pitch.
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel) {
						((ServerLevel) entity.m_9236_()).m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1);
					}
				}
				// X, Y and Z are written in three separate capability updates, each followed by
				// its own sync, so one click sends three syncs and the slot holds the full block
				// position only after the last one.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinX1 = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinY1 = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinZ1 = z;
					capability.syncPlayerVariables(entity);
				});
				// The confirmation text is sent to players only from the server side.
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(Component.m_237115_("text.mark").getString()), (true));
			}
			// Slots 2 to 5 repeat the slot-1 steps with their own translation key, NBT tag and
			// capability fields, so any change to one branch must be made in each branch.
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin2").getString()))) {
				// The number 2 here must agree with the hiraishin2 tag and the hiraishinX2/Y2/Z2
				// fields written below.
				HiraishinMarkerStateProcedure.selectBlock(entity, 2);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only marks whose hiraishin2 tag holds this player's UUID are cleared;
						// slot-2 marks placed by other players stay on their entities.
						if ((entityiterator.getPersistentData().m_128461_("hiraishin2")).equals((entity.m_20149_()))) {
							entityiterator.getPersistentData().m_128359_("hiraishin2", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel) {
						((ServerLevel) entity.m_9236_()).m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1);
					}
				}
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinX2 = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinY2 = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinZ2 = z;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(Component.m_237115_("text.mark").getString()), (true));
			}
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin3").getString()))) {
				// The number 3 ties this branch to the hiraishin3 tag and the X3/Y3/Z3 fields.
				HiraishinMarkerStateProcedure.selectBlock(entity, 3);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin3")).equals((entity.m_20149_()))) {
							entityiterator.getPersistentData().m_128359_("hiraishin3", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel) {
						((ServerLevel) entity.m_9236_()).m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1);
					}
				}
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinX3 = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinY3 = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinZ3 = z;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(Component.m_237115_("text.mark").getString()), (true));
			}
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin4").getString()))) {
				// The number 4 ties this branch to the hiraishin4 tag and the X4/Y4/Z4 fields.
				HiraishinMarkerStateProcedure.selectBlock(entity, 4);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin4")).equals((entity.m_20149_()))) {
							entityiterator.getPersistentData().m_128359_("hiraishin4", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel) {
						((ServerLevel) entity.m_9236_()).m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1);
					}
				}
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinX4 = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinY4 = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinZ4 = z;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(Component.m_237115_("text.mark").getString()), (true));
			}
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin5").getString()))) {
				// The number 5 ties this branch to the hiraishin5 tag and the X5/Y5/Z5 fields, the
				// highest slot that HiraishinMarkEntity2Procedure tracks.
				HiraishinMarkerStateProcedure.selectBlock(entity, 5);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin5")).equals((entity.m_20149_()))) {
							entityiterator.getPersistentData().m_128359_("hiraishin5", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel) {
						((ServerLevel) entity.m_9236_()).m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1);
					}
				}
				// Once these coordinates are stored, updateMark no longer overwrites slot 5 from
				// an entity, because the matching entity tags were reset to "0" above.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinX5 = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinY5 = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishinZ5 = z;
					capability.syncPlayerVariables(entity);
				});
				// The same translated text.mark message is shown for every slot, so the message
				// alone does not tell which slot was set.
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(Component.m_237115_("text.mark").getString()), (true));
			}
		}
	}
}
