/*
 * Performs the nine-tails hand strike. A caster under GENJUTSU only gets a message. Otherwise, if
 * the item is off cooldown, the caster gets a cooldown of 105, a sound, TRAPPED and an attack
 * animation. A job delayed by 5 finds the block up to four blocks ahead and stores it in
 * doryuX/Y/Z. It then damages living entities around a point two blocks above that block, spawns a
 * sphere dummy there and raises tailed_beast_skilled. A second job at delay 10 resets the chest
 * armor animation tag.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.item.KuramaModeArmorItem;
import net.mcreator.narutoto.item.NineTailsModeArmorItem;
import net.mcreator.narutoto.item.NineTailsModeHandItem;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import software.bernie.geckolib.animatable.GeoItem;

public class NinetailsHandAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A caster under GENJUTSU gets only the text.cannotuse message, sent on the server side
		// with the true flag; nothing else in the strike runs.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()) : false)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cannotuse").getString()), true);
			}
		} else {
			// The item's cooldown fraction times 100 must be 0. Non-players read 0, so they always
			// pass, and no cooldown is set for them.
			if ((entity instanceof Player _player ? _player.m_36335_().m_41521_(itemstack.m_41720_(), 0) : 0) * 100 == 0) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 105);
				{
					Entity _ent = entity;
					// Runs only on the server: a playsound command at permission level 4, from the
					// caster's position and rotation, heard by every player within 64 blocks.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
										_ent),
								"playsound narutoto:ninetails_mode_hand player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				// Applies TRAPPED for 10 with amplifier 1, with both the ambient and visible flags
				// false, on the server only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 10, 1, false, false));
				// The work below is delayed by 5, and it reads the world and the entity when it
				// runs, not when the strike started.
				NarutotoMod.queueServerWork(5, () -> {
					{
						// Casts a ray from the eye position (partial tick 1) along the look vector
						// scaled to length 4. It stops at block outlines and ignores fluids, and
						// keeps the x of the hit block. The next two blocks repeat the same cast
						// for y and z.
						double _setval = entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_();
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.doryuX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_();
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.doryuY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_();
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.doryuZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The center is two blocks above the stored coordinates and sits on the block
					// corner, not the block middle. For example, a hit block at (10, 64, -3) gives
					// (10, 66, -3), and inflating by 4 gives the box from (6, 62, -7) to (14, 70,
					// 1).
					Vec3 _center = new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
							(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + 2,
							(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ);
					// Collects every entity in that box, sorted by squared distance to the center,
					// so the nearest entity is handled first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
					for (Entity entityiterator : _entfound) {
						// The caster and non-living entities are skipped.
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity) {
							if (entityiterator instanceof Player) {
								// Players are hit only while the NINJUTSU_PVP game rule is on.
								if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
									// Damage uses the jutsu_damage type, credited to the caster,
									// and equals 20 + tailed_beast_skilled / 4 +
									// attribute_ninjutsu * 2. For example, skilled 40 and ninjutsu
									// 3 give 20 + 10 + 6 = 36.
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
													entity),
											(float) (20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 4
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 2));
								}
							} else {
								// Tamed animals owned by the caster take no damage.
								if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _owner ? _tamIsTamedBy.m_21830_(_owner) : false) {
								} else {
									// With aggro_only_mode on, a non-player is hit only if it is a
									// Mob whose m_5448_ target is the caster, or a tamed animal
									// whose m_269323_ is the caster; any other entity is skipped.
									if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode) {
										if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode) {
											continue;
										}
										{
											Entity _owner = entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
											if (!(entity == _owner || entity == (_owner instanceof TamableAnimal _mobEntTame ? _mobEntTame.m_269323_() : null))) {
												continue;
											}
										}
									}
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
													entity),
											(float) (20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 4
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 2));
								}
							}
						}
					}
					// Spawns SPHERE_6_DUMMY at the same point as the damage center, on the server
					// only, and gives it a random yaw from 0 up to 360.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_6_DUMMY.get()
								.m_262496_(_level,
										BlockPos.m_274561_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + 2,
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
										MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						// Each strike adds the world-wide a_skilled value from MapVariables. This
						// happens after the damage, so the current strike still uses the old skill
						// level.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled
								+ NarutotoModVariables.MapVariables.get(world).a_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tailed_beast_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				// On a client, only the local player's animation starts. On the server, an
				// animation message goes to every client tracking the caster and to the caster.
				if (world.m_5776_()) {
					if (entity instanceof Player)
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ninetails_hand.animation", false);
				} else {
					if (!world.m_5776_() && (entity instanceof Player)) {
						NarutotoMod.PACKET_HANDLER
								.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("ninetails_hand.animation"), entity.m_19879_(), false));
					}
				}
				// The geckoAnim key in the main-hand stack's tag selects that item's animation.
				if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof NineTailsModeHandItem) {
					(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "attack.animation");
				}
				// Chest armor gets the tag only when it is both a nine-tails mode armor item and a
				// GeoItem. The Kurama mode armor check below follows the same rule.
				if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() instanceof NineTailsModeArmorItem) {
					if ((((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_()) instanceof GeoItem)
						((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", "attack.animation");
				}
				if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() instanceof KuramaModeArmorItem) {
					if ((((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_()) instanceof GeoItem)
						((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", "attack.animation");
				}
				// On the server, puts the chest stack back into its own slot after its tag
				// changed; the reset job below does the same.
				if (!world.m_5776_() && entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, (_entity.m_6844_(EquipmentSlot.CHEST)));
				// After a delay of 10, the chest armor tag returns to "empty"; the hand item's tag
				// is not reset here.
				NarutotoMod.queueServerWork(10, () -> {
					if ((((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_()) instanceof NineTailsModeArmorItem) {
						if ((((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_()) instanceof GeoItem)
							((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", "empty");
					}
					if ((((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_()) instanceof KuramaModeArmorItem) {
						if ((((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_()) instanceof GeoItem)
							((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", "empty");
					}
					if (!world.m_5776_() && entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, (_entity.m_6844_(EquipmentSlot.CHEST)));
				});
			}
		}
	}
}
