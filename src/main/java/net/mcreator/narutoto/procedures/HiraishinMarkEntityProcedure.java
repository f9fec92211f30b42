/*
 * Lets a player who right-clicks an entity tag it as one of five numbered marks, each of which
 * belongs to that player alone. The click event passes the event position, the clicked entity and
 * the player to execute. That skips the work when the player's hiraishin_jutsu flag is set, and
 * picks the slot by comparing the chosen jutsu name with the translated text for jutsu.hiraishin1
 * to 5. For that slot it calls HiraishinMarkerStateProcedure.selectEntity and strips the player's
 * UUID from the slot's tag on nearby entities. It then writes the UUID onto the clicked entity,
 * plays a sound and shows an action-bar message.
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
public class HiraishinMarkEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			// Entity interaction can fire once per hand, so only the event whose hand matches the
			// player's m_7655_ result goes on, and one click is not handled twice.
			if (event.getHand() != event.getEntity().m_7655_())
				return;
		// The event's block position, not the target's position, becomes the centre for the later
		// entity scan.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Public entry for callers that have no event; it forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Does nothing if either entity is null. The five slot branches are separate ifs, not
	 * else-ifs, and each compares against a different translation key.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The capability lookup falls back to a fresh PlayerVariables, so an entity without the
		// capability reads default values here rather than failing.
		if (!(sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).hiraishin_jutsu)) {
			// The stored jutsu name is compared with the translated string of the key, so both
			// sides must resolve through the same language for a match.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.hiraishin1").getString())) {
				// The state procedure is told about the new slot-1 target before the persistent
				// tags change.
				HiraishinMarkerStateProcedure.selectEntity(sourceentity, entity, 1);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Collects every entity in a box inflated by 100 blocks around the click
					// position. Only entities inside that box have their old slot-1 tag removed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Matches on the player's UUID string, so marks that other players left in
						// slot 1 on the same entity stay as they are.
						if ((entityiterator.getPersistentData().m_128461_("hiraishin1")).equals(sourceentity.m_20149_())) {
							// Writing "0" marks the slot as free. The clicked entity may be reset
							// here too, but the write after the sound sets it again.
							entityiterator.getPersistentData().m_128359_("hiraishin1", "0");
						}
					}
				}
				if (entity != null) {
					// The sound plays only on a server level, attached to the marked entity, at
					// volume 2.5 and pitch 1.
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
				// The tag is written after the clear loop, so that order leaves this entity as the
				// player's only slot-1 mark within the scanned box.
				entity.getPersistentData().m_128359_("hiraishin1", sourceentity.m_20149_());
				// The true argument sends the text to the action bar rather than chat, and only on
				// the server side.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.mark").getString())), true);
			}
			// Slot 2 follows the same select, clear, sound, tag and message steps with the key
			// hiraishin2.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.hiraishin2").getString())) {
				HiraishinMarkerStateProcedure.selectEntity(sourceentity, entity, 2);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin2")).equals(sourceentity.m_20149_())) {
							entityiterator.getPersistentData().m_128359_("hiraishin2", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
				entity.getPersistentData().m_128359_("hiraishin2", sourceentity.m_20149_());
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.mark").getString())), true);
			}
			// Slot 3 follows the same steps with the key hiraishin3.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.hiraishin3").getString())) {
				HiraishinMarkerStateProcedure.selectEntity(sourceentity, entity, 3);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin3")).equals(sourceentity.m_20149_())) {
							entityiterator.getPersistentData().m_128359_("hiraishin3", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
				entity.getPersistentData().m_128359_("hiraishin3", sourceentity.m_20149_());
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.mark").getString())), true);
			}
			// Slot 4 follows the same steps with the key hiraishin4.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.hiraishin4").getString())) {
				HiraishinMarkerStateProcedure.selectEntity(sourceentity, entity, 4);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin4")).equals(sourceentity.m_20149_())) {
							entityiterator.getPersistentData().m_128359_("hiraishin4", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
				entity.getPersistentData().m_128359_("hiraishin4", sourceentity.m_20149_());
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.mark").getString())), true);
			}
			// Slot 5 follows the same steps with the key hiraishin5.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.hiraishin5").getString())) {
				HiraishinMarkerStateProcedure.selectEntity(sourceentity, entity, 5);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("hiraishin5")).equals(sourceentity.m_20149_())) {
							entityiterator.getPersistentData().m_128359_("hiraishin5", "0");
						}
					}
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
				// Writes the player's UUID as the slot-5 owner on the clicked entity.
				entity.getPersistentData().m_128359_("hiraishin5", sourceentity.m_20149_());
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.mark").getString())), true);
			}
		}
	}
}
