/*
 * Toggles a cloak mode on an entity on the server side. Activation needs three checks to pass: the
 * entity is outside the ninetails cage dimension, its ninetails_cd is at or below zero, and it is
 * a ServerPlayer who has completed the beat_ninetails advancement; otherwise an action-bar message
 * names the first check that failed. The if_ninetails flag in the player-variables capability
 * picks the direction. When the flag is not 1, the mode turns on: mode armor is stripped, two
 * effects are applied, and two delayed tasks are queued, one at 39 ticks that returns the worn
 * armor and one at 40 ticks that equips the chakra set. When the flag is 1, both flags are cleared
 * and the set and three effects are removed.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class TailedModeCloakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		final double r = 0;
		// The dimension key comes from a Level, from the server level behind a WorldGenLevel, or
		// else from a default level key. The cloak is refused only when that key equals the cage
		// dimension.
		if ((world instanceof Level _lvl ? _lvl.m_46472_()
				: world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) != ResourceKey.m_135785_(Registries.f_256858_,
						new ResourceLocation("narutoto:ninetails_cage_dimension"))) {
			// When the capability is absent, the lookup falls back to a fresh PlayerVariables, so
			// such an entity reads that new object's ninetails_cd instead of failing.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninetails_cd <= 0) {
				// Only a ServerPlayer whose progress on the beat_ninetails advancement is done
				// passes this check. Any other entity falls to the no-tail branch.
				if (entity instanceof ServerPlayer _ap
						&& (_ap.m_9236_() instanceof ServerLevel && _ap.m_8960_().m_135996_(((ServerLevel) _ap.m_9236_()).m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"))).m_8193_()) == true) {
					// if_ninetails is a double, and any value other than 1 counts as off. This
					// branch turns the mode on; the else branch turns it off.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails != 1) {
						{
							// Each flag write goes through ifPresent and syncs immediately. With
							// no capability, the writes are skipped without error.
							double _setval = 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.if_ninetails = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// if_ninetails_armor stays 0 until the 40-tick task equips the chakra
							// set. The 39-tick task reads it to tell whether that set is already
							// worn.
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.if_ninetails_armor = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						//Remove Helmet
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_HELMET.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Chestplate
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_CHESTPLATE.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Leggings
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_LEGGINGS.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Helmet
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Chestplate
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Leggings
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							// The command runs through the server's dispatcher as the entity, at
							// its position, with permission level 4. It runs only on the server
							// and only when a server exists; otherwise nothing is spawned.
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force"));
							}
						}
						// Both effects last 40 ticks, the same delay as the task that equips the
						// chakra set. They are applied only on the server.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
						// Runs one tick before the equip task and hands back one copy each of the
						// legs, chest and head items. Without this, the armor the 40-tick task
						// overwrites would be lost. It returns early if the mode was switched off
						// in the meantime or the set is already on.
						NarutotoMod.queueServerWork(39, () -> {
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails != 1
									|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails_armor == 1)
								return;
							//OLD LEGGINGS
							if (entity instanceof Player _player) {
								// The stack is copied before setCount(1), so the worn stack is
								// left untouched until the next tick replaces it. The copy goes
								// into the inventory, or is dropped near the player if the
								// inventory is full.
								ItemStack _setstack = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							//OLD CHESTPLATE
							if (entity instanceof Player _player) {
								ItemStack _setstack = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							//OLD HELMET
							if (entity instanceof Player _player) {
								ItemStack _setstack = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						});
						// This task is still gated on if_ninetails being 1, so turning the mode
						// off within the 40 ticks skips the equip. After the three slots are set,
						// each worn piece is enchanted at level 1.
						NarutotoMod.queueServerWork(40, () -> {
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 1) {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force"));
									}
								}
								{
									// The armor flag is set before equipping, so both the 39-tick
									// guard and a later toggle-off see the set as worn.
									double _setval = 1;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.if_ninetails_armor = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								//Give Leggings
								{
									// For players, the armor list is written directly: index 1 is
									// legs, 2 is chest and 3 is head, and the feet slot at 0 is
									// left alone. setChanged then marks the inventory dirty. Other
									// living entities use the matching equipment slot instead.
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(1, new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_LEGGINGS.get()));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _living) {
										_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_LEGGINGS.get()));
									}
								}
								//Give Chestplate
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(2, new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_CHESTPLATE.get()));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _living) {
										_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_CHESTPLATE.get()));
									}
								}
								//Give Helmet
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(3, new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_HELMET.get()));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _living) {
										_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_HELMET.get()));
									}
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 1);
							}
						});
						{
							// The sound plays to every player within 64 blocks. The off branch
							// stops this same sound.
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("playsound narutoto:ninetails_chakra_1 player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
							}
						} /*Kurama Summon*/
						{
							// Scans a box reaching 10 blocks each way from (x, y, z), sorted
							// nearest first. Each tamed KuramaEntity owned by this entity takes
							// 1000 damage, and other tamed animals are skipped.
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _owner && _tamIsTame.m_21830_(_owner)) {
									if (!(entityiterator instanceof KuramaEntity))
										continue;
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
								}
							}
						}
					} else {
						{
							// Resetting if_ninetails to 0 makes both pending delayed tasks return
							// without acting if the mode is switched off before they run.
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.if_ninetails = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.if_ninetails_armor = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						//Remove Helmet
						if (entity instanceof Player _player) {
							// Only the chakra set is cleared here. The armor returned at
							// activation stays in the inventory and is not re-equipped.
							ItemStack _setstack = (new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_HELMET.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Chestplate
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_CHESTPLATE.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						//Remove Leggings
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_LEGGINGS.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Three effects are removed by type, whatever applied them. Unlike the
						// effects added at activation, these removals have no server-side check.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19605_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19600_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19596_);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
							}
						}
						{
							// A particle burst follows the extinguish sound. The next command
							// stops the activation sound for players within 64 blocks.
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force"));
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("stopsound @a[distance=..64] player narutoto:ninetails_chakra_1"));
							}
						}
					}
				} else {
					// The translation key is resolved to a plain string before sending, so the
					// player receives literal text. The true flag shows it on the action bar.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notail").getString()), true);
				}
			} else {
				// Reached when ninetails_cd is above 0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			// Reached when the entity is inside the cage dimension.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.nosky").getString()), true);
		}
	}
}
