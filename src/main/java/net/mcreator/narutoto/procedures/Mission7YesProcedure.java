/*
 * Accept handler for mission 7. After the usual giver lookup by UUID within 50 blocks, a giver
 * still holding 7 hands the mission to the player and gives one mission scroll. It then summons
 * the anbu at a random point far off on x and z, and tells the player the rounded coordinates
 * through a tellraw run as the giver. The two coordinates are worked out once and shared by the
 * summon and the message, so both name the same spot. A giver holding 0 only answers with the
 * expired message.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Accepts mission 7 from the giver whose UUID string the player's "mission_owner" tag holds, within
 * 50 blocks of (x, y, z): the player carries a mission scroll to a Konoha anbu summoned away from
 * them, and hands it over with a right-click (Mission7CompleteProcedure). An anbu that turns on the
 * player ends the mission (Mission7CancelProcedure).
 */
public class Mission7YesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are set only inside the accepting branch; they carry the anbu's x and z from the
		// summon to the message.
		double number = 0;
		double number2 = 0;
		if (entity instanceof Player _player)
			_player.m_6915_();
		final Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// only the mission giver assigned to this player reacts
			if (entity.getPersistentData().m_128461_("mission_owner").equals(entityiterator.m_20149_())) {
				if (entityiterator.getPersistentData().m_128459_("mission") == 7) {
					// The giver is cleared first, so a second accept reaches "mission.expired".
					entityiterator.getPersistentData().m_128347_("mission", 0);
					{
						double _setval = 7;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(NarutotoModItems.MISSION_SCROLL.get());
						_setstack.m_41764_(1);
						// A full inventory does not lose the scroll, because giveItemToPlayer
						// drops whatever does not fit at the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The anbu is summoned 200 to 400 blocks away on x and z, 10 blocks above the
					// player, as mission 6 places its missing-nin.
					number = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
					// x grows and z shrinks by separate rolls: a player at x 100.2, z 50.7 with
					// rolls 250 and 300 gets the anbu at x 350.2, z -249.3.
					number2 = entity.m_20189_() - Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
					{
						Entity _ent = entity;
						// The summon runs at level 4 from the player's position, so ~10 is taken
						// relative to the player's height while x and z are absolute numbers.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "summon narutoto:konoha_anbu " + number + " ~10 " + number2);
					}
					{
						// The giver tells the player where the anbu waits, as missions 4 and 6 do.
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/tellraw " + entity.m_5446_().getString() + " [{\"selector\":\"@s\"},{\"text\":\"" + Component.m_237115_("mission7.yes").getString() + "x:" + Math.round(number) + " z:" + Math.round(number2)
											+ Component.m_237115_("mission7.yes2").getString() + "\"}]");
					}
				} else if (entityiterator.getPersistentData().m_128459_("mission") == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.expired").getString()), false);
				}
			}
		}
	}
}
