/*
 * Starts iryo training for an entity whose attribute_intelligence is at least 10. On success it
 * calls m_6915_, sets iryo_training to true and mission to 99 in the player-variables capability,
 * and sends the text.tsunade_iryo message. It then summons a tropical fish with NoAI, plays a poof
 * particle burst and the clonedie sound. Finally it tags the tropical fish nearest to (x, y, z)
 * with the entity's m_20149_ string under fish_owner. Below 10 it only sends
 * text.tsunade_iryo_level and calls m_6915_.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TsunadeIryoNinjaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity with no capability is checked against a freshly built PlayerVariables, so that
		// object's default attribute_intelligence decides the branch.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_intelligence >= 10) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				boolean _setval = true;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.iryo_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player6 && !_player6.m_9236_().m_5776_())
				_player6.m_5661_(Component.m_237113_((Component.m_237115_("text.tsunade_iryo").getString())), (false));
			{
				double _setval = 99;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				// Each command runs only when m_5776_ is false and m_20194_ is non-null. Its
				// source is built at the entity's position and rotation, with 4 passed as the
				// permission argument.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/summon tropical_fish ~ ~ ~ {Variant:50332416,NoAI:1}");
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"particle minecraft:poof ~ ~ ~ 0.1 0.2 0.1 0.5 100 force");
			}
			{
				Entity _entity = entity;
				if (_entity != null && !_entity.m_9236_().m_5776_() && _entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, _entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "clonedie")), SoundSource.PLAYERS, 2.5F, 1);
			}
			// The summon above runs first, so the new fish can be found by this search of a box
			// built from (x, y, z) with sizes of 20. The fish spawns at the entity's own position,
			// not at (x, y, z).
			if (!world.m_6443_(TropicalFish.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
				((world.m_6443_(TropicalFish.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null))).getPersistentData().m_128359_("fish_owner", entity.m_20149_());
			}
		} else {
			// Below the threshold no capability value changes and nothing is summoned.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.tsunade_iryo_level").getString())), (false));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
