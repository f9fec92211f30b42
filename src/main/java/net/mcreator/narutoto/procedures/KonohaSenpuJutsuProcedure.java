/*
 * Performs a close-range kick jutsu for the caster, gated first by at least 100 chakra and then by
 * konoha_senpu_cd being zero or below; otherwise it shows a translated status message. A cast in
 * any game mode plays the kick animation, sends it to connections, plays a sound, and hits living
 * entities near a point 1.5 along a ClipContext ray, nearest first. Each hit deals damage from the
 * caster's taijutsu stats and sets the target's motion. Only a non-creative caster pays the cost.
 * Every cast ends by adding the world's c_skilled to taijutsu_skilled.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class KonohaSenpuJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// Reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by default values, while the ifPresent writes below change nothing
		// for it.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_senpu_cd <= 0) {
				// Creative casters skip both the cooldown and the chakra cost but still get the
				// whole effect below.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							// A ServerPlayer is judged by its own game mode; other players are
							// looked up by profile id in the client's player list, and a missing
							// entry counts as not creative.
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// Cooldown is reset to 3 before the effect runs, so a repeat call sees a
						// value above zero until something outside this method lowers it.
						double _setval = 3;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.konoha_senpu_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The value is read before the write, and the earlier check of at least
						// 100 keeps the result at zero or above, e.g. 130 becomes 30.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 100;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "kick.animation", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// The connection collection is locked while it is iterated so that no other
					// thread changes it during the sends.
					synchronized (srvLvl_.m_7654_().m_129919_().m_184193_()) {
						for (Iterator<Connection> iterator = srvLvl_.m_7654_().m_129919_().m_184193_().iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							// The message carries the caster's entity id so each receiving client
							// can start the kick animation on that entity.
							if (!connection.m_129537_() && connection.m_129536_())
								NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("kick.animation"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The sound is played through a command run as the caster at permission
						// level 4, so only players within 64 blocks hear it, at volume 2, pitch 1
						// and minimum volume 0.3.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:ura_renge_kick player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Each coordinate repeats the same ClipContext ray, ignoring fluids, and takes one
				// component of the hit result's m_82425_() position, so the center stops short
				// where a block outline is struck.
				Vec3 _center = new Vec3(
						entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_((1.5))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_((1.5))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_((1.5))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_());
				// A point box at _center is passed through m_82400_(1.5), every entity found is
				// accepted, and the list is sorted by squared distance to _center so the nearest
				// is handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(_center.m_7096_(), _center.m_7098_(), _center.m_7094_())).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The caster is always skipped, and only LivingEntity instances are considered
					// at all.
					if (entityiterator != entity) {
						if (entityiterator instanceof LivingEntity) {
							if (entityiterator instanceof Player) {
								// Players are hit only while the NINJUTSU_PVP game rule is on.
								if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
									// Damage is 4 + taijutsu_skilled / 8 + (attribute_taijutsu +
									// eight_gates * 1.5) * 0.5; for example 16, 4 and 2 give 4 + 2
									// + (4 + 3) * 0.5 = 9.5.
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
													entity),
											((float) ((4 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
													/ 8) + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
															+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5)) * 0.5))));
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
										}
									}
									// The new motion is each component of the caster's m_20154_()
									// vector doubled, so (0, 0, 1) becomes (0, 0, 2).
									entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), (entity.m_20154_().f_82480_ * 2), (entity.m_20154_().f_82481_ * 2)));
								}
							} else if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false) {

							} else if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
									|| (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true)
											&& (entity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)))) {
								// Reached for non-player living entities that fail the tamed-by
								// check against the caster; with aggro_only_mode off every such
								// entity is hit, and with it on only a Mob whose m_5448_() is the
								// caster.
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
												entity),
										((float) ((4
												+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 8)
												+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
														+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5))
												* 0.5))));
								{
									Entity _ent = entityiterator;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
									}
								}
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), (entity.m_20154_().f_82480_ * 2), (entity.m_20154_().f_82481_ * 2)));
							}
						}
					}
				}
				{
					// Skill gain happens on every cast in any game mode, even when nothing was
					// hit.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
							+ (NarutotoModVariables.MapVariables.get(world).c_skilled);
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.taijutsu_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// The message is sent only when the player's level check is false, and both
				// failure branches leave cooldown and chakra unchanged.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), (true));
		}
	}
}
