/*
 * Toggles a full transformation for an entity, driven by two fields of the player-variables
 * capability: if_ninetails and if_ninetails_armor. execute checks, in order, that the current
 * world is not the ninetails cage dimension, that ninetails_cd is at most 0 and that a server
 * player holds the learn_kurama_mode progress entry, and each failed check sends a translated
 * message instead. When if_ninetails is not 4 it starts the transformation and queues work for 60
 * ticks later that equips Kurama armor and items and then spawns, tames and mounts a Kurama.
 * Otherwise it clears the state and kills nearby Kurama owned by the entity. The private setters
 * each write one field and then sync it.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class TailedModeFullProcedure {
	/**
	 * Entry point. x, y, z are used only by the deactivation search at the end, while every other
	 * position is read from the entity itself. A null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// The world key is resolved from a Level, from a WorldGenLevel's underlying level, or
		// otherwise falls back to Level.f_46428_. Only when that key differs from the
		// narutoto:ninetails_cage_dimension key does anything happen; inside that dimension the
		// player gets text.nosky.
		if (!(((world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("narutoto:ninetails_cage_dimension"))))) {
			// A positive ninetails_cd blocks both activation and deactivation. If the capability
			// is absent, a fresh PlayerVariables supplies the value, so its default decides the
			// outcome.
			if (!(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninetails_cd <= 0))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), true);
			} else {
				// Only a ServerPlayer standing in a ServerLevel can pass. For it, the
				// learn_kurama_mode entry is looked up on the server and its progress is checked.
				// Any other entity, including non-player mobs, falls to the text.notail branch.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kurama_mode"))).m_8193_()
						: false) {
					// Toggle: an if_ninetails value of 4 marks the mode as active, so any other
					// value, such as 0, starts it and 4 ends it.
					if (!(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4))) {
						{
							// State is written before the delayed work is queued, because the
							// queued task re-checks if_ninetails == 4 to decide whether to run.
							double _setval = 4;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIfNinetails(_setval, entity, capability));
						}
						{
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIfNinetailsArmor(_setval, entity, capability));
						}
						if (entity instanceof Player player) {
							// Each of these four blocks removes the matching item from the
							// player's inventory by item identity, passing a count of 1. This
							// strips the earlier chakra armor and the tail beast bomb before the
							// new set is handed out.
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_HELMET.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_CHESTPLATE.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.NINE_TAILS_CHAKRA_1_A_LEGGINGS.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.TAIL_BEAST_BOMB_ITEM.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// Each command runs at the entity's position with permission level
								// 4. It is skipped on the client side or when there is no server.
								// Here it bursts 100 particles with a spread of 0.3, 0.4, 0.3 and
								// a speed of 0.1.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force");
							}
						}
						// Both effects last 60 ticks, which matches the 60 given to
						// queueServerWork, so they cover the wait. They are applied only on the
						// server side, with amplifiers 1 and 10.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
						// after the transformation delay, equip the Kurama armor and summon Kurama as a mount
						NarutotoMod.queueServerWork(60, () -> {
							// The state is read again when the task runs. If the deactivation
							// branch ran in the meantime and set if_ninetails to 0, every step
							// below is skipped.
							if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4)) {
								{
									double _setval = 3;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIfNinetailsArmorFull(_setval, entity, capability));
								}
								// Unless Kurama leggings are already worn, the current legs, chest
								// and head items are copied into the inventory as single items,
								// and slots 0 to 2 of the ITEM_HANDLER capability are dropped as
								// item entities. This happens before those slots are overwritten
								// below, so nothing there is lost.
								if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get())) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (world instanceof ServerLevel _level) {
										// The anonymous helper returns a copy of the given handler
										// slot. When the entity has no ITEM_HANDLER capability it
										// returns an empty stack.
										ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).m_41777_());
												});
												return _retval.get();
											}
										}.getItemStack(0, entity));
										entityToSpawn.m_32010_(2);
										_level.m_7967_(entityToSpawn);
									}
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).m_41777_());
												});
												return _retval.get();
											}
										}.getItemStack(1, entity));
										entityToSpawn.m_32010_(2);
										_level.m_7967_(entityToSpawn);
									}
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).m_41777_());
												});
												return _retval.get();
											}
										}.getItemStack(2, entity));
										entityToSpawn.m_32010_(2);
										_level.m_7967_(entityToSpawn);
									}
								}
								{
									// Slots 0, 1 and 2 receive KURAMA_HAND, KURAMA_HAND_2 and
									// TAIL_BEAST_BOMB_ITEM. Each write applies only when the
									// handler is an IItemHandlerModifiable and is silently skipped
									// otherwise.
									final int _slotid = 0;
									final ItemStack _setstack = new ItemStack(NarutotoModItems.KURAMA_HAND.get()).m_41777_();
									_setstack.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEntity)
											_modHandlerEntity.setStackInSlot(_slotid, _setstack);
									});
								}
								{
									final int _slotid = 1;
									final ItemStack _setstack = new ItemStack(NarutotoModItems.KURAMA_HAND_2.get()).m_41777_();
									_setstack.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEntity)
											_modHandlerEntity.setStackInSlot(_slotid, _setstack);
									});
								}
								{
									final int _slotid = 2;
									final ItemStack _setstack = new ItemStack(NarutotoModItems.TAIL_BEAST_BOMB_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEntity)
											_modHandlerEntity.setStackInSlot(_slotid, _setstack);
									});
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										// This is a larger burst than the one at activation: a
										// spread of 10 on each axis and 1000 particles.
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"particle narutoto:nine_tails_particle ~ ~ ~ 10 10 10 0.1 1000 force");
									}
								}
								if (entity instanceof Player _player) {
									// Players get the armor written directly into armor list
									// indices 1, 2 and 3, which are legs, chest and head in that
									// list's order, and the inventory is then flagged. Other
									// living entities use their equipment slots instead.
									_player.m_150109_().f_35975_.set(1, (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get())));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.LEGS, (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get())));
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(2, (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get())));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.CHEST, (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get())));
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(3, (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get())));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, (new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get())));
								{
									// if_ninetails_armor is set to 3 a second time, after the
									// armor is in place. Both setters store the same value.
									double _setval = 3;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIfNinetailsArmorKurama(_setval, entity, capability));
								}
								(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
								(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
								(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
								if (world instanceof ServerLevel _level) {
									// The Kurama spawns at the entity's block position as
									// MOB_SUMMONED. A null result skips only the random rotation,
									// which is a random float times 360.
									Entity entityToSpawn = NarutotoModEntities.KURAMA.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
								// All four queries below repeat the same search: every
								// KuramaEntity in a box sized 10, 10, 10 centered on the entity,
								// ordered by m_20275_ to its position, lowest first. The chosen
								// one is whichever comes first in that order, which need not be
								// the Kurama just spawned.
								if (!(world.m_6443_(KuramaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).isEmpty())) {
									if (world.m_6443_(KuramaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null) instanceof TamableAnimal && entity instanceof Player _owner) {
										TamableAnimal _toTame = (TamableAnimal) (world.m_6443_(KuramaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
													}
												}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null));
										if (_toTame != null)
											_toTame.m_21828_(_owner);
									}
									entity.m_20329_((world.m_6443_(KuramaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)));
									(world.m_6443_(KuramaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128359_("beast_owner", entity.m_20149_());
								}
							}
						});
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// This runs right away, not after the delay. It plays
								// kurama_full_mode for players within 64 blocks with volume 2,
								// pitch 1 and minimum volume 0.3. The deactivation branch stops it
								// again.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:kurama_full_mode player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
					} else {
						{
							// Deactivation zeroes both fields, so the next call takes the
							// activation path again.
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIfNinetailsCleared(_setval, entity, capability));
						}
						{
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIfNinetailsArmorCleared(_setval, entity, capability));
						}
						// One of each Kurama armor piece is removed from the inventory by item
						// identity with a count of 1, undoing the equip done in the queued task.
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get());
							player.m_150109_().m_36022_((itemStack) -> stackToRemove.m_41720_() == itemStack.m_41720_(), (int) 1, player.f_36095_.m_39730_());
						}
						// Three mob effects are removed here. None of them are the two applied at
						// activation.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19605_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19600_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19596_);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force");
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"stopsound @a[distance=..64] player narutoto:kurama_full_mode");
							}
						}
						Vec3 _center = new Vec3((x + 0), (y + 0), (z + 0));
						// The search is centered on the passed x, y, z, not on the entity. It
						// collects every entity in a box grown by 25 with m_82400_ and sorts them
						// by m_20238_ to that center.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						// kill any Kurama owned by this entity
						for (Entity entityiterator : _entfound) {
							// Only tamables whose m_21830_ check matches the entity are affected,
							// and only those that are KuramaEntity. Each takes 1000 damage from a
							// DamageSource built from the damage-type registry.
							if (entityiterator instanceof TamableAnimal _tamABtn && entity instanceof LivingEntity _owner && _tamABtn.m_21830_(_owner)) {
								if (entityiterator instanceof KuramaEntity) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), (float) 1000);
								}
							}
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notail").getString())), true);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.nosky").getString())), true);
		}
	}

	/**
	 * Stores value in if_ninetails and syncs, used by deactivation with 0. The code is the same as
	 * setIfNinetails.
	 */
	private static void setIfNinetailsCleared(double value, Entity entity, NarutotoModVariables.PlayerVariables _cap) {
		_cap.if_ninetails = value;
		_cap.syncPlayerVariables(entity);
	}

	/**
	 * Stores value in if_ninetails_armor and syncs, used with 0 when the mode is ended.
	 */
	private static void setIfNinetailsArmorCleared(double value, Entity entity, NarutotoModVariables.PlayerVariables _cap) {
		_cap.if_ninetails_armor = value;
		_cap.syncPlayerVariables(entity);
	}

	/**
	 * Stores value in if_ninetails_armor and syncs. It is called with 3 after the Kurama armor has
	 * been equipped.
	 */
	private static void setIfNinetailsArmorKurama(double value, Entity entity, NarutotoModVariables.PlayerVariables _cap) {
		_cap.if_ninetails_armor = value;
		_cap.syncPlayerVariables(entity);
	}

	/**
	 * Stores value in if_ninetails_armor and syncs. It is called with 3 when the queued task
	 * begins.
	 */
	private static void setIfNinetailsArmorFull(double value, Entity entity, NarutotoModVariables.PlayerVariables _cap) {
		_cap.if_ninetails_armor = value;
		_cap.syncPlayerVariables(entity);
	}

	/**
	 * Stores value in if_ninetails_armor and syncs. Activation calls it with 0 before the delay.
	 */
	private static void setIfNinetailsArmor(double value, Entity entity, NarutotoModVariables.PlayerVariables _cap) {
		_cap.if_ninetails_armor = value;
		_cap.syncPlayerVariables(entity);
	}

	/**
	 * Stores value in if_ninetails and syncs. Activation calls it with 4, the value the queued
	 * task checks for.
	 */
	private static void setIfNinetails(double value, Entity entity, NarutotoModVariables.PlayerVariables _cap) {
		_cap.if_ninetails = value;
		_cap.syncPlayerVariables(entity);
	}
}
