/*
 * Toggles a transformation for an entity, in practice a player, and picks one of three paths from
 * the if_ninetails value in the player-variables capability. First it refuses, with an action-bar
 * message, inside the cage dimension, while ninetails_cd is above zero, or when the player lacks
 * the beat_ninetails advancement. A value below 3 starts the mode, and the gear swap is split
 * across two queued server tasks at 42 and 43 ticks. Those tasks re-read the capability, so a
 * toggle in between changes what they do. A value of exactly 3 ends the mode; a value above 3
 * resets it to 3 and kills the caller's own tamed Kurama nearby.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds no state of its own; everything it changes lives in the entity's capability, inventory and
 * world.
 */
public class TailedModeNineProcedure {
	/**
	 * x, y and z only centre the entity search in the last branch; particles, sounds and drops all
	 * use the entity's own position. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Resolves the dimension key: a Level gives its own, a WorldGenLevel gives its backing
		// level's, and any other accessor falls back to the overworld key, which never matches the
		// cage dimension.
		if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)
				.equals(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("narutoto:ninetails_cage_dimension")))) {
			// Only a message, sent from the server side; all other work sits in the else branch,
			// so nothing else happens here.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.nosky").getString())), true);
		} else {
			// Reads go through orElse, so an entity without the capability is judged by a fresh
			// PlayerVariables default. Writes below use ifPresent and do nothing for such an
			// entity. This method never lowers or sets the cooldown.
			if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninetails_cd <= 0)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), true);
				return;
			}
			// Anything that is not a ServerPlayer in a ServerLevel fails this test. On the client
			// the method always stops here, and no message shows because of the client-side guard.
			if (!(entity instanceof ServerPlayer _plrCldCheck2 && _plrCldCheck2.m_9236_() instanceof ServerLevel
					&& _plrCldCheck2.m_8960_().m_135996_(_plrCldCheck2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"))).m_8193_())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notail").getString())), true);
				return;
			}
			// Activation path: any value below 3, including negatives, counts as off.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails < 3) {
				{
					// A value of 3 marks the mode on, and an armor value of 0 is what the tick-42
					// task requires before it drops anything.
					double _setval = 3;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
						captured.if_ninetails = _setval;
						captured.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
						captured.if_ninetails_armor = _setval;
						captured.syncPlayerVariables(entity);
					});
				}
				// Each call removes at most one item of the given type (max count 1), searching
				// the inventory and also the 2x2 crafting grid. A type the player doesn't hold is
				// simply not found.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_CHAKRA_1_A_HELMET.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_CHAKRA_1_A_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_CHAKRA_1_A_LEGGINGS.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.TAILED_HAND.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.TAIL_BEAST_BOMB_ITEM.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				{
					// Runs the particle command as the entity at permission level 4, so it works
					// whatever the player's own rights. It only runs on the server and when a
					// server exists.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), ("particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force"));
					}
				}
				// Both effects last 43 ticks, the same as the delay of the last queued task, so
				// they cover the whole transition. The second uses amplifier 10.
				if (entity instanceof LivingEntity _entity
						&& !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 43, 1, false, false));
				if (entity instanceof LivingEntity _entity
						&& !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 43, 10, false, false));
				// After 42 ticks, drops copies of the current legs, chest and head items and of
				// item-handler slot 0 at the entity. It returns early if the mode was turned off
				// or the armor value is no longer 0, so nothing drops after a toggle back.
				NarutotoMod.queueServerWork(42, () -> {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails != 3
							|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails_armor != 0)
						return;
					// Drops only happen when the accessor is a ServerLevel; on any other accessor
					// this task only does its checks.
					if (world instanceof ServerLevel _level) {
						// A copy of the worn stack is dropped, and the worn stack itself is
						// overwritten one tick later by the tick-43 task. An empty slot yields an
						// empty stack.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_).m_41777_());
						// A pickup delay of 2 ticks stops the item from being collected in the
						// same tick it appears.
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41777_());
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41777_());
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						// The anonymous helper reads one slot through the Forge item-handler
						// capability and returns the empty stack when the entity has no handler.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) (0), entity).m_41777_());
						entityToSpawn.m_32010_(2);
						_level.m_7967_(entityToSpawn);
					}
				});
				// One tick after the drops, this puts on the mode gear if if_ninetails is still 3.
				// Unlike the tick-42 task it does not check the armor value.
				NarutotoMod.queueServerWork(43, () -> {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 3) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), ("particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force"));
							}
						}
						// The learn_kurama_mode advancement picks the set: armor value 3 with
						// Kurama armor, or else armor value 2 with the nine-tails set. The test is
						// made again here at tick 43, apart from the one that chose the sound at
						// call time.
						if (entity instanceof ServerPlayer _plrCldCheck44 && _plrCldCheck44.m_9236_() instanceof ServerLevel
								&& _plrCldCheck44.m_8960_()
										.m_135996_(_plrCldCheck44.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kurama_mode"))).m_8193_()) {
							{
								double _setval = 3;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
									captured.if_ninetails_armor = _setval;
									captured.syncPlayerVariables(entity);
								});
							}
							// For players the armor list is written directly (index 1 legs, 2
							// chest, 3 head) and the inventory is then marked changed. Other
							// living entities go through their equipment slot.
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get()));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get()));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get()));
							}
							// Drops a copy of item-handler slot 1 before the next block overwrites
							// that slot with a single tail beast bomb, so its old contents land on
							// the ground instead of vanishing.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).m_41777_());
										});
										return _retval.get();
									}
								}.getItemStack((int) (1), (entity))).m_41777_());
								entityToSpawn.m_32010_(2);
								_level.m_7967_(entityToSpawn);
							}
							{
								// The slot is set only if the handler is an
								// IItemHandlerModifiable; with any other handler the slot is left
								// as it was.
								final int _slotid = (int) 1;
								final ItemStack _setstack = (new ItemStack((ItemLike) NarutotoModItems.TAIL_BEAST_BOMB_ITEM.get())).m_41777_();
								_setstack.m_41764_(1);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _ItemHandlerModifiable)
										_ItemHandlerModifiable.setStackInSlot(_slotid, _setstack);
								});
							}
						} else {
							{
								// Used for every entity without learn_kurama_mode, including any
								// that is not a ServerPlayer.
								double _setval = 2;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
									captured.if_ninetails_armor = _setval;
									captured.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_LEGGINGS.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_LEGGINGS.get()));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_CHESTPLATE.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_CHESTPLATE.get()));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(NarutotoModItems.NINE_TAILS_MODE_ARMOR_HELMET.get()));
							}
						}
						{
							// Both branches end by putting one mode hand item in slot 0, whose old
							// contents were dropped at tick 42. Then each of the three worn armor
							// pieces gets one level of the same enchantment. On an entity that is
							// not living, the enchantment goes onto an empty stack instead.
							final int _slotid = (int) 0;
							final ItemStack _setstack = (new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_MODE_HAND.get())).m_41777_();
							_setstack.m_41764_(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _ItemHandlerModifiable)
									_ItemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
						}
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
					}
				});
				// The sound is chosen right away, not at tick 43, using the same advancement test.
				// It plays to every player within 64 blocks.
				if (entity instanceof ServerPlayer _plrCldCheck62 && _plrCldCheck62.m_9236_() instanceof ServerLevel
						&& _plrCldCheck62.m_8960_().m_135996_(_plrCldCheck62.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kurama_mode"))).m_8193_()) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), ("playsound narutoto:kurama_mode player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
					}
				} else {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), ("playsound narutoto:ninetails_mode player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
					}
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 3) {
				{
					// Deactivation path, for a value of exactly 3. Both values go back to 0, so
					// any pending tick-42 or tick-43 task from this activation finds the mode off
					// and does nothing.
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
						captured.if_ninetails = _setval;
						captured.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
						captured.if_ninetails_armor = _setval;
						captured.syncPlayerVariables(entity);
					});
				}
				// Removes at most one of each of the six mode armor pieces, from the inventory or
				// the crafting grid, whichever set is worn.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_MODE_ARMOR_HELMET.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_MODE_ARMOR_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.NINE_TAILS_MODE_ARMOR_LEGGINGS.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.KURAMA_MODE_ARMOR_HELMET.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
				// Removes three vanilla effects outright, whatever their source or level.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19605_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				{
					// These three commands play an extinguish sound and particles, then stop the
					// ninetails_mode sound for players within 64 blocks, all at permission level
					// 4.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), ("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), ("particle narutoto:nine_tails_particle ~ ~ ~ 0.3 0.4 0.3 0.1 100 force"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _appropriateServerLevel ? _appropriateServerLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), ("stopsound @a[distance=..64] player narutoto:ninetails_mode"));
					}
				}
			} else {
				{
					// Reached only when the value is above 3. It is set back to 3, so the next
					// call takes the deactivation path.
					double _setval = 3;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captured -> {
						captured.if_ninetails = _setval;
						captured.syncPlayerVariables(entity);
					});
				}
				// Searches a box reaching 10 blocks each way from (x, y, z), sorted nearest first.
				// The order does not change the outcome, since every match is hurt.
				Vec3 center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(center, center).m_82400_(10), e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList();
				// An entity counts only if it is a TamableAnimal owned by the caller and also a
				// KuramaEntity. Anything else in range is left alone.
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _owner) {
						if (_tamIsTame.m_21830_(_owner) && entityiterator instanceof KuramaEntity) {
							// The damage type is looked up from the world's damage-type registry
							// and applied with an amount of 1000.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
						}
					}
				}
			}
		}
	}
}
