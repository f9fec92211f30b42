/*
 * Switches the acting player into a two-stage tailed form, tracked by the `if_ninetails` values 2
 * and then 2.5, whenever the player is outside `narutoto:ninetails_cage_dimension`, has
 * `ninetails_cd` at or below zero and passes a progress check for `narutoto:beat_ninetails`. The
 * single method runs in two phases. The immediate phase writes capability flags, removes ten
 * listed items, plays a roar, applies two effects and damages owned `KuramaEntity` tamables near
 * the given coordinates. A task handed to `NarutotoMod.queueServerWork(50, ...)` then drops slots
 * 0 and 1, refills them, summons a `NineTails4Entity` and binds the nearest one to the player. The
 * phases share only the `if_ninetails` value: the first sets it to 2, and the second proceeds only
 * while it is still 2 and then advances it to 2.5. Each failed gate ends with a translated status
 * message instead.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.NineTails4Entity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only the static `execute` entry point and keeps no fields, so every call works purely
 * through the world, coordinates and entity it is given plus that entity's capabilities. Two calls
 * for the same player interact only through the capability values this method writes, chiefly
 * `if_ninetails`.
 */
public class TailedModeHalfProcedure {
        /**
         * `x`, `y` and `z` are used only as the centre of the search for owned `KuramaEntity`
         * tamables near the end. Every other position (item drops, the summon, the
         * `NineTails4Entity` search and the three commands) is read from the entity itself. Inside
         * the deferred task those positions are read when the task runs, not when `execute` was
         * called, so they follow wherever the player has moved by then. A null entity returns
         * before anything is read or written.
         */
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
                if (entity == null)
                        return;
                double r = 0;
                // The level key is taken from the `Level` itself, from `m_6018_()` of a
                // `WorldGenLevel`, or falls back to `Level.f_46428_` for any other accessor. That
                // key is compared with the key built from `Registries.f_256858_` and
                // `narutoto:ninetails_cage_dimension`. When they are equal, nothing below runs
                // except the `text.nosky` message in the final else branch, so the cage dimension
                // blocks the mode before the cooldown or progress checks are reached.
                if ((world instanceof Level _lvl
                                ? _lvl.m_46472_()
                                : world instanceof WorldGenLevel _levelGen ? _levelGen.m_6018_().m_46472_()
                                                : Level.f_46428_) != ResourceKey
                                                                .m_135785_(
                                                                                Registries.f_256858_,
                                                                                new ResourceLocation(
                                                                                                "narutoto:ninetails_cage_dimension"))) {
                        // Reads `ninetails_cd` from the player-variables capability, using a
                        // freshly built `PlayerVariables` when the capability is absent. Any value
                        // above zero shows `text.cooldown` and returns before any flag is written.
                        // For example, 3 or 0.5 block the call, while 0 or -1 let it through. This
                        // method only reads the cooldown and never sets it, so starting the
                        // cooldown after activation is not done here.
                        if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new NarutotoModVariables.PlayerVariables())).ninetails_cd <= 0)) {
                                // Feedback goes only to a `Player` whose level reports `m_5776_()`
                                // as false. The `text.notail` and `text.nosky` branches use the
                                // same guard, so non-player entities and calls where `m_5776_()`
                                // is true get no message for any failed gate. The key is
                                // translated with `getString()` and then wrapped again as literal
                                // text with the flag `true`.
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_(
                                                        Component.m_237115_("text.cooldown").getString()),
                                                        true);
                                // Returning here also skips the `text.notail` and `text.nosky`
                                // branches, so the cooldown message is the only feedback shown
                                // while the cooldown is positive.
                                return;
                        }
                        // Only a `ServerPlayer` whose level is a `ServerLevel` can pass. The
                        // progress entry is found through `f_8924_.m_129889_()` for the resource
                        // `narutoto:beat_ninetails`, taken from `m_8960_()`, and `m_8193_()` on it
                        // must be true. Any other entity, including a `Player` that is not a
                        // `ServerPlayer`, falls through to the `text.notail` branch. Every step
                        // below can therefore rely on the entity being a `ServerPlayer`.
                        if (entity instanceof ServerPlayer _serverPlayer
                                        && _serverPlayer.m_9236_() instanceof ServerLevel
                                        && _serverPlayer.m_8960_()
                                                        .m_135996_(_serverPlayer.f_8924_.m_129889_()
                                                                        .m_136041_(new ResourceLocation(
                                                                                        "narutoto:beat_ninetails")))
                                                        .m_8193_()) {
                                // Re-entry guard. `if_ninetails` holds 2 during the wait between
                                // the two phases and 2.5 after the deferred phase, so a second
                                // call in either state does nothing at all and sends no message.
                                // Exact double comparison works because only the literals 2 and
                                // 2.5 are written by this method. Any other value, for example 0
                                // or 1, starts the transformation from the beginning.
                                if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                null)
                                                .orElse(new NarutotoModVariables.PlayerVariables()).if_ninetails != 2)
                                                && (entity.getCapability(
                                                                NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                null)
                                                                .orElse(new NarutotoModVariables.PlayerVariables()).if_ninetails != 2.5)) {
                                        {
                                                // 2 is written first so that the guard above blocks
                                                // repeated calls immediately, before the deferred
                                                // task has run. The task later requires exactly 2,
                                                // so it can tell whether something changed the mode
                                                // in between. Each write sets the field and then
                                                // calls `syncPlayerVariables`. Because the writes go
                                                // through `ifPresent`, nothing is stored when the
                                                // capability is missing, and the fallback instance
                                                // used for reads is discarded.
                                                double _setval = 2;
                                                entity.getCapability(
                                                                NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                null)
                                                                .ifPresent(capability -> {
                                                                        capability.if_ninetails = _setval;
                                                                        capability.syncPlayerVariables(entity);
                                                                });
                                        }
                                        {
                                                // `stop_jutsu` is set to 1 as part of starting the
                                                // mode, through the same capability write and sync
                                                // as the line above. This method never sets it back
                                                // to another value in either phase.
                                                double _setval = 1;
                                                entity.getCapability(
                                                                NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                null)
                                                                .ifPresent(capability -> {
                                                                        capability.stop_jutsu = _setval;
                                                                        capability.syncPlayerVariables(entity);
                                                                });
                                        }
                                        {
                                                // `if_ninetails_armor` is reset to 0 in the same
                                                // step as the armor pieces are removed from the
                                                // inventory below, so the flag and the inventory
                                                // change together when the mode starts.
                                                double _setval = 0;
                                                entity.getCapability(
                                                                NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                null)
                                                                .ifPresent(capability -> {
                                                                        capability.if_ninetails_armor = _setval;
                                                                        capability.syncPlayerVariables(entity);
                                                                });
                                        }
                                        // `f_35934_` on the object returned by `m_150110_()` is
                                        // set to true first, and `m_6885_()` is called afterwards
                                        // on the same player. Keep this order if these lines are
                                        // moved. Both are skipped for entities that are not a
                                        // `Player`, although the gate above means only server
                                        // players reach this point.
                                        if (entity instanceof Player _player)
                                                _player.m_150110_().f_35934_ = true;
                                        if (entity instanceof Player _player)
                                                _player.m_6885_();
                                        // First of ten removal blocks. Each one builds a template
                                        // `ItemStack` only to read its item, then calls `m_36022_`
                                        // on the inventory with a predicate, the count argument 1
                                        // and the container from `f_36095_.m_39730_()`. The
                                        // predicate compares the results of `m_41720_()` by
                                        // identity, so only the item matters; stack size, damage
                                        // or tags play no part in which stacks match. The blocks
                                        // cover three `NINE_TAILS_CHAKRA_1_A` pieces, three
                                        // `NINE_TAILS_MODE_ARMOR` pieces, three
                                        // `KURAMA_MODE_ARMOR` pieces and then
                                        // `TAIL_BEAST_BOMB_ITEM`.
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.NINE_TAILS_CHAKRA_1_A_HELMET
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        // Same call for the `NINE_TAILS_CHAKRA_1_A` chestplate;
                                        // only the looked-up item differs from the block above.
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.NINE_TAILS_CHAKRA_1_A_CHESTPLATE
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        // Same call for the `NINE_TAILS_CHAKRA_1_A` leggings,
                                        // which completes the first set of three.
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.NINE_TAILS_CHAKRA_1_A_LEGGINGS
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        // Start of the `NINE_TAILS_MODE_ARMOR` set; these three
                                        // blocks differ from the ones above only in the item
                                        // constant used for the template.
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.NINE_TAILS_MODE_ARMOR_HELMET
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.NINE_TAILS_MODE_ARMOR_CHESTPLATE
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.NINE_TAILS_MODE_ARMOR_LEGGINGS
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        // Start of the `KURAMA_MODE_ARMOR` set. To add or drop a
                                        // piece, add or delete a whole block, because each block
                                        // creates its own template stack and predicate.
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.KURAMA_MODE_ARMOR_HELMET
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.KURAMA_MODE_ARMOR_CHESTPLATE
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.KURAMA_MODE_ARMOR_LEGGINGS
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        // `TAIL_BEAST_BOMB_ITEM` is removed here in the immediate
                                        // phase. The deferred task later writes a single one
                                        // straight into slot 1, so the player's bomb item
                                        // afterwards comes from that write rather than from
                                        // anything held before.
                                        if (entity instanceof Player _inventory) {
                                                ItemStack _check = new ItemStack(
                                                                NarutotoModItems.TAIL_BEAST_BOMB_ITEM
                                                                                .get());
                                                _inventory.m_150109_().m_36022_(
                                                                stackToCheck -> _check
                                                                                .m_41720_() == stackToCheck
                                                                                                .m_41720_(),
                                                                1, _inventory.f_36095_.m_39730_());
                                        }
                                        {
                                                // Runs a `playsound` command as the entity. It uses
                                                // a `CommandSourceStack` at the entity's position
                                                // and `m_20155_()` values, permission level 4, the
                                                // entity's `m_7755_()` name and `m_5446_()` display
                                                // name, and `CommandSource.f_80164_` as the output.
                                                // The command is skipped when `m_5776_()` is true or
                                                // `m_20194_()` is null. The level argument is the
                                                // cast `ServerLevel` only when the level is one, and
                                                // null otherwise.
                                                Entity _ent = entity;
                                                if (!_ent.m_9236_().m_5776_()
                                                                && _ent.m_20194_() != null) {
                                                        // The command plays `narutoto:ninetails_roar` in the
                                                        // player sound category to every player within 64
                                                        // blocks of the entity (`@a[distance=..64]`), at its
                                                        // position, with volume 2, pitch 1 and minimum
                                                        // volume 0.3.
                                                        _ent.m_20194_().m_129892_().m_230957_(
                                                                        new CommandSourceStack(CommandSource.f_80164_,
                                                                                        new Vec3(_ent.m_20185_(),
                                                                                                        _ent.m_20186_(),
                                                                                                        _ent.m_20189_()),
                                                                                        _ent.m_20155_(),
                                                                                        _ent.m_9236_() instanceof ServerLevel
                                                                                                        ? (ServerLevel) _ent.m_9236_()
                                                                                                        : null,
                                                                                        4,
                                                                                        _ent.m_7755_()
                                                                                                        .getString(),
                                                                                        _ent.m_5446_(),
                                                                                        _ent.m_9236_().m_7654_(),
                                                                                        _ent),
                                                                        "playsound narutoto:ninetails_roar player @a[distance=..64] ~ ~ ~ 2 1 0.3");
                                                }
                                        }
                                        // Adds a `MobEffectInstance` of `MobEffects.f_19597_` with
                                        // duration 50 and amplifier 10, with ambient and visible
                                        // both false. The duration is the same number 50 passed to
                                        // `queueServerWork` below, so changing one without the
                                        // other changes how the effect and the second phase line
                                        // up. It is applied only when the entity is a
                                        // `LivingEntity` and `m_5776_()` is false.
                                        if (entity instanceof LivingEntity _entity
                                                        && !_entity.m_9236_().m_5776_())
                                                _entity.m_7292_(new MobEffectInstance(
                                                                MobEffects.f_19597_, 50, 10,
                                                                (false),
                                                                false));
                                        // `GENJUTSU` is applied with the same duration 50 but
                                        // amplifier 1, and with the same false flags and guard as
                                        // the effect above.
                                        if (entity instanceof LivingEntity _entity
                                                        && !_entity.m_9236_().m_5776_())
                                                _entity.m_7292_(new MobEffectInstance(
                                                                (NarutotoModMobEffects.GENJUTSU
                                                                                .get()),
                                                                50, 1, (false), false));
                                        // Everything inside this lambda runs later through
                                        // `NarutotoMod.queueServerWork` with 50. The
                                        // `KuramaEntity` damage loop after this call runs
                                        // immediately, before the task. The lambda uses the
                                        // `entity` and `world` captured from this call. It does
                                        // not check whether the entity is still alive or in the
                                        // same level; it checks only the `if_ninetails` flag.
                                        NarutotoMod.queueServerWork(
                                                        50,
                                                        () -> {
                                                                // If `if_ninetails` is no longer exactly 2 when the
                                                                // task runs, for example because other code set it
                                                                // to 0 during the wait, the whole second phase is
                                                                // skipped. No items are dropped or replaced, nothing
                                                                // is summoned, no commands run, and the value is not
                                                                // advanced to 2.5.
                                                                if ((entity.getCapability(
                                                                                NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                                null)
                                                                                .orElse(new NarutotoModVariables.PlayerVariables()).if_ninetails == 2)) {
                                                                        // 2.5 marks the second phase as done. Together with
                                                                        // the guard at the top of `execute`, it keeps the
                                                                        // transformation from starting again while the value
                                                                        // stays at 2.5.
                                                                        double _setval = 2.5;
                                                                        entity.getCapability(
                                                                                        NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                                        null)
                                                                                        .ifPresent(capability -> {
                                                                                                capability.if_ninetails = _setval;
                                                                                                capability.syncPlayerVariables(entity);
                                                                                        });
                                                                        // Drops the current contents of slot 0 as an
                                                                        // `ItemEntity` at the entity's position before slot
                                                                        // 0 is overwritten further down, so the old stack
                                                                        // goes into the world instead of being replaced in
                                                                        // place. These two drops must stay ahead of the two
                                                                        // `setStackInSlot` writes. `m_32010_(2)` is applied
                                                                        // to the drop before `m_7967_` adds it to the level.
                                                                        // The drop is made only when `world` is a
                                                                        // `ServerLevel`.
                                                                        if (world instanceof ServerLevel _level) {
                                                                                ItemEntity entityToSpawn = new ItemEntity(
                                                                                                _level,
                                                                                                (entity.m_20185_()),
                                                                                                (entity.m_20186_()),
                                                                                                (entity.m_20189_()),
                                                                                                new Object() {
                                                                                                        // Local helper in an anonymous class that reads slot
                                                                                                        // `sltid` through `ForgeCapabilities.ITEM_HANDLER`
                                                                                                        // and returns `m_41777_()` of that slot's stack. An
                                                                                                        // `AtomicReference` holds the result because the
                                                                                                        // `ifPresent` lambda cannot assign a local variable.
                                                                                                        // It starts as `ItemStack.f_41583_`, which is
                                                                                                        // returned unchanged when the entity has no
                                                                                                        // item-handler capability.
                                                                                                        public ItemStack getItemStack(
                                                                                                                        int sltid,
                                                                                                                        Entity entity) {
                                                                                                                AtomicReference<ItemStack> _retval = new AtomicReference<>(
                                                                                                                                ItemStack.f_41583_);
                                                                                                                entity.getCapability(
                                                                                                                                ForgeCapabilities.ITEM_HANDLER,
                                                                                                                                null)
                                                                                                                                .ifPresent(capability -> {
                                                                                                                                        _retval.set(
                                                                                                                                                        capability
                                                                                                                                                                        .getStackInSlot(
                                                                                                                                                                                        sltid)
                                                                                                                                                                        .m_41777_());
                                                                                                                                });
                                                                                                                return _retval
                                                                                                                                .get();
                                                                                                        }
                                                                                                }.getItemStack(
                                                                                                                0,
                                                                                                                entity));
                                                                                entityToSpawn.m_32010_(2);
                                                                                _level.m_7967_(entityToSpawn);
                                                                        }
                                                                        // Same drop for slot 1, built with the same helper
                                                                        // and the same `m_32010_(2)` step. Slot 1 is the
                                                                        // slot that receives `TAIL_BEAST_BOMB_ITEM` below.
                                                                        if (world instanceof ServerLevel _level) {
                                                                                ItemEntity entityToSpawn = new ItemEntity(
                                                                                                _level,
                                                                                                (entity.m_20185_()),
                                                                                                (entity.m_20186_()),
                                                                                                (entity.m_20189_()),
                                                                                                new Object() {
                                                                                                        public ItemStack getItemStack(
                                                                                                                        int sltid,
                                                                                                                        Entity entity) {
                                                                                                                AtomicReference<ItemStack> _retval = new AtomicReference<>(
                                                                                                                                ItemStack.f_41583_);
                                                                                                                entity.getCapability(
                                                                                                                                ForgeCapabilities.ITEM_HANDLER,
                                                                                                                                null)
                                                                                                                                .ifPresent(capability -> {
                                                                                                                                        _retval.set(
                                                                                                                                                        capability
                                                                                                                                                                        .getStackInSlot(
                                                                                                                                                                                        sltid)
                                                                                                                                                                        .m_41777_());
                                                                                                                                });
                                                                                                                return _retval
                                                                                                                                .get();
                                                                                                        }
                                                                                                }.getItemStack(
                                                                                                                1,
                                                                                                                entity));
                                                                                entityToSpawn.m_32010_(2);
                                                                                _level.m_7967_(entityToSpawn);
                                                                        }
                                                                        {
                                                                                // Puts a `TAILED_HAND` stack into slot 0, with its
                                                                                // count set to 1 through `m_41764_(1)`. The write
                                                                                // happens only when the item handler is an
                                                                                // `IItemHandlerModifiable`; any other handler type
                                                                                // is left untouched, and so is an entity without the
                                                                                // capability.
                                                                                final int _slotid = 0;
                                                                                final ItemStack _setstack = new ItemStack(
                                                                                                NarutotoModItems.TAILED_HAND
                                                                                                                .get())
                                                                                                .m_41777_();
                                                                                _setstack.m_41764_(1);
                                                                                entity.getCapability(
                                                                                                ForgeCapabilities.ITEM_HANDLER,
                                                                                                null)
                                                                                                .ifPresent(capability -> {
                                                                                                        if (capability instanceof IItemHandlerModifiable _modHandler)
                                                                                                                _modHandler.setStackInSlot(
                                                                                                                                _slotid,
                                                                                                                                _setstack);
                                                                                                });
                                                                        }
                                                                        {
                                                                                // Puts a single `TAIL_BEAST_BOMB_ITEM` into slot 1
                                                                                // under the same rules as slot 0. This replaces the
                                                                                // bomb items removed in the immediate phase with
                                                                                // exactly one in a fixed slot.
                                                                                final int _slotid = 1;
                                                                                final ItemStack _setstack = new ItemStack(
                                                                                                NarutotoModItems.TAIL_BEAST_BOMB_ITEM
                                                                                                                .get())
                                                                                                .m_41777_();
                                                                                _setstack.m_41764_(1);
                                                                                entity.getCapability(
                                                                                                ForgeCapabilities.ITEM_HANDLER,
                                                                                                null)
                                                                                                .ifPresent(capability -> {
                                                                                                        if (capability instanceof IItemHandlerModifiable _modHandler)
                                                                                                                _modHandler.setStackInSlot(
                                                                                                                                _slotid,
                                                                                                                                _setstack);
                                                                                                });
                                                                        }
                                                                        // Summons a `NINE_TAILS_4` entity with `m_262496_`,
                                                                        // at the block position `BlockPos.m_274561_` builds
                                                                        // from the entity's current coordinates, with spawn
                                                                        // type `MOB_SUMMONED`. `m_262496_` can return null,
                                                                        // and the rotation step is skipped in that case. The
                                                                        // rotation passed to `m_146922_` is a random float
                                                                        // from `world.m_213780_()` multiplied by 360F; for
                                                                        // example, 0.25 gives 90 and 0.5 gives 180.
                                                                        if (world instanceof ServerLevel _serverLevel) {
                                                                                Entity entityToSpawn = NarutotoModEntities.NINE_TAILS_4
                                                                                                .get().m_262496_(
                                                                                                                _serverLevel,
                                                                                                                BlockPos.m_274561_(
                                                                                                                                entity.m_20185_(),
                                                                                                                                entity.m_20186_(),
                                                                                                                                entity.m_20189_()),
                                                                                                                MobSpawnType.MOB_SUMMONED);
                                                                                if (entityToSpawn != null) {
                                                                                        entityToSpawn
                                                                                                        .m_146922_(world.m_213780_()
                                                                                                                        .m_188501_()
                                                                                                                        * 360F);
                                                                                }
                                                                        }
                                                                        // The four statements in this block each query
                                                                        // `NineTails4Entity` afresh in the box
                                                                        // `AABB.m_165882_` builds from the entity's position
                                                                        // with 10, 10, 10. Each sorts the results by
                                                                        // `m_20275_` distance to the entity and takes the
                                                                        // first. The chosen entity is whichever is nearest
                                                                        // in that box, which need not be the one just
                                                                        // summoned if another `NineTails4Entity` is closer.
                                                                        // The `isEmpty` test guards the last statement,
                                                                        // which calls `getPersistentData` directly on the
                                                                        // `orElse(null)` result.
                                                                        if (!world.m_6443_(NineTails4Entity.class,
                                                                                        AABB.m_165882_(new Vec3(
                                                                                                        entity.m_20185_(),
                                                                                                        entity.m_20186_(),
                                                                                                        entity.m_20189_()),
                                                                                                        10,
                                                                                                        10,
                                                                                                        10),
                                                                                        e -> true)
                                                                                        .isEmpty()) {
                                                                                // The nearest match gets `MobEffects.f_19597_` with
                                                                                // duration 40 and amplifier 10, hidden in the same
                                                                                // way as the player's effect. It is applied only if
                                                                                // that entity is a `LivingEntity` and its level
                                                                                // reports `m_5776_()` as false.
                                                                                if (((Object) world.m_6443_(NineTails4Entity.class,
                                                                                                AABB.m_165882_(new Vec3(
                                                                                                                entity.m_20185_(),
                                                                                                                entity.m_20186_(),
                                                                                                                entity.m_20189_()),
                                                                                                                10,
                                                                                                                10,
                                                                                                                10),
                                                                                                e -> true).stream()
                                                                                                .sorted(Comparator
                                                                                                                .comparingDouble(
                                                                                                                                e_ -> e_.m_20275_(
                                                                                                                                                entity.m_20185_(),
                                                                                                                                                entity.m_20186_(),
                                                                                                                                                entity.m_20189_())))
                                                                                                .findFirst()
                                                                                                .orElse(null)) instanceof LivingEntity _entity
                                                                                                && !_entity.m_9236_()
                                                                                                                .m_5776_())
                                                                                {
                                                                                        _entity.m_7292_(new MobEffectInstance(
                                                                                                        MobEffects.f_19597_,
                                                                                                        40,
                                                                                                        10,
                                                                                                        (false),
                                                                                                        false));
                                                                                }
                                                                                // `m_21828_` is called with the player on the
                                                                                // nearest match when it is a `TamableAnimal`. The
                                                                                // `Player` test always holds here, because only a
                                                                                // `ServerPlayer` gets past the progress gate.
                                                                                if ((Object) world.m_6443_(NineTails4Entity.class,
                                                                                                AABB.m_165882_(new Vec3(
                                                                                                                entity.m_20185_(),
                                                                                                                entity.m_20186_(),
                                                                                                                entity.m_20189_()),
                                                                                                                10,
                                                                                                                10,
                                                                                                                10),
                                                                                                e -> true).stream()
                                                                                                .sorted(Comparator
                                                                                                                .comparingDouble(
                                                                                                                                e_ -> e_.m_20275_(
                                                                                                                                                entity.m_20185_(),
                                                                                                                                                entity.m_20186_(),
                                                                                                                                                entity.m_20189_())))
                                                                                                .findFirst()
                                                                                                .orElse(null) instanceof TamableAnimal _toTame
                                                                                                && entity instanceof Player _owner) {
                                                                                        _toTame.m_21828_(
                                                                                                        _owner);
                                                                                }
                                                                                // Calls `m_20329_` on the player with the same
                                                                                // nearest `NineTails4Entity`, found by a fourth
                                                                                // independent query sorted the same way.
                                                                                entity.m_20329_(
                                                                                                world.m_6443_(
                                                                                                                NineTails4Entity.class,
                                                                                                                AABB.m_165882_(
                                                                                                                                new Vec3(
                                                                                                                                                entity.m_20185_(),
                                                                                                                                                entity.m_20186_(),
                                                                                                                                                entity.m_20189_()),
                                                                                                                                10,
                                                                                                                                10,
                                                                                                                                10),
                                                                                                                e -> true)
                                                                                                                .stream()
                                                                                                                .sorted(Comparator
                                                                                                                                .comparingDouble(
                                                                                                                                                e_ -> e_.m_20275_(
                                                                                                                                                                entity.m_20185_(),
                                                                                                                                                                entity.m_20186_(),
                                                                                                                                                                entity.m_20189_())))
                                                                                                                .findFirst()
                                                                                                                .orElse(null));
                                                                                // Stores the string from the player's `m_20149_()`
                                                                                // under the key `tail_owner` in the nearest
                                                                                // `NineTails4Entity`'s persistent data. This ties
                                                                                // that entity back to the player who triggered the
                                                                                // form. The non-empty check above keeps `findFirst`
                                                                                // from coming back empty in this same call.
                                                                                world.m_6443_(NineTails4Entity.class,
                                                                                                AABB.m_165882_(new Vec3(
                                                                                                                entity.m_20185_(),
                                                                                                                entity.m_20186_(),
                                                                                                                entity.m_20189_()),
                                                                                                                10,
                                                                                                                10,
                                                                                                                10),
                                                                                                e -> true)
                                                                                                .stream()
                                                                                                .sorted(Comparator
                                                                                                                .comparingDouble(
                                                                                                                                e_ -> e_.m_20275_(
                                                                                                                                                entity.m_20185_(),
                                                                                                                                                entity.m_20186_(),
                                                                                                                                                entity.m_20189_())))
                                                                                                .findFirst()
                                                                                                .orElse(null)
                                                                                                .getPersistentData()
                                                                                                .m_128359_("tail_owner",
                                                                                                                entity.m_20149_());
                                                                        }
                                                                        {
                                                                                // Runs a `particle` command as the entity, built the
                                                                                // same way and with the same guard as the roar
                                                                                // command. It shows `narutoto:nine_tails_particle`
                                                                                // at the entity with spread 1 1 1, speed 0.1 and
                                                                                // count 200, in force display mode.
                                                                                Entity _ent = entity;
                                                                                if (!_ent.m_9236_().m_5776_()
                                                                                                && _ent.m_20194_() != null) {
                                                                                        _ent.m_20194_().m_129892_().m_230957_(
                                                                                                        new CommandSourceStack(CommandSource.f_80164_,
                                                                                                                        new Vec3(
                                                                                                                                        _ent.m_20185_(),
                                                                                                                                        _ent.m_20186_(),
                                                                                                                                        _ent.m_20189_()),
                                                                                                                        _ent.m_20155_(),
                                                                                                                        _ent.m_9236_() instanceof ServerLevel
                                                                                                                                        ? (ServerLevel) _ent.m_9236_()
                                                                                                                                        : null,
                                                                                                                        4,
                                                                                                                        _ent.m_7755_()
                                                                                                                                        .getString(),
                                                                                                                        _ent.m_5446_(),
                                                                                                                        _ent.m_9236_().m_7654_(),
                                                                                                                        _ent),
                                                                                                        "particle narutoto:nine_tails_particle ~ ~ ~ 1 1 1 0.1 200 force");
                                                                                }
                                                                        }
                                                                        {
                                                                                // Gives the entity infinite invisibility at
                                                                                // amplifier 1 with particles hidden; `@s` resolves
                                                                                // to the entity because the source stack carries
                                                                                // `_ent`. This runs only in the deferred branch,
                                                                                // once `if_ninetails` has reached 2.5. This method
                                                                                // never removes the effect.
                                                                                Entity _ent = entity;
                                                                                if (!_ent.m_9236_().m_5776_()
                                                                                                && _ent.m_20194_() != null) {
                                                                                        _ent.m_20194_().m_129892_().m_230957_(
                                                                                                        new CommandSourceStack(CommandSource.f_80164_,
                                                                                                                        new Vec3(
                                                                                                                                        _ent.m_20185_(),
                                                                                                                                        _ent.m_20186_(),
                                                                                                                                        _ent.m_20189_()),
                                                                                                                        _ent.m_20155_(),
                                                                                                                        _ent.m_9236_() instanceof ServerLevel
                                                                                                                                        ? (ServerLevel) _ent.m_9236_()
                                                                                                                                        : null,
                                                                                                                        4,
                                                                                                                        _ent.m_7755_()
                                                                                                                                        .getString(),
                                                                                                                        _ent.m_5446_(),
                                                                                                                        _ent.m_9236_().m_7654_(),
                                                                                                                        _ent),
                                                                                                        "effect give @s minecraft:invisibility infinite 1 true");
                                                                                }
                                                                        }
                                                                }
                                                        });
                                        {
                                                // Runs immediately, not in the deferred task, and is
                                                // centred on the passed `x`, `y`, `z` rather than on
                                                // the entity. The search box is a zero-size `AABB`
                                                // at that point widened with `m_82400_(10)`, and the
                                                // results are sorted by `m_20238_` distance to the
                                                // centre. Because every match in the list is
                                                // visited, the sort order affects only the order of
                                                // damage, not which entities are hit.
                                                Vec3 _center = new Vec3(x, y, z);
                                                List<Entity> _entfound = world
                                                                .m_6443_(Entity.class,
                                                                                new AABB(_center, _center)
                                                                                                .m_82400_(10),
                                                                                e -> true)
                                                                .stream()
                                                                .sorted(Comparator.comparingDouble(
                                                                                _x -> _x.m_20238_(_center)))
                                                                .toList();
                                                for (Entity entityiterator : _entfound) {
                                                        // A listed entity is considered only when it is a
                                                        // `TamableAnimal` and its `m_21830_` test against
                                                        // this entity returns true. Of those, only
                                                        // `KuramaEntity` instances are damaged. They receive
                                                        // `m_6469_` with a `DamageSource` for
                                                        // `DamageTypes.f_286979_`, looked up through
                                                        // `m_9598_()`, and the amount 1000. Other owned
                                                        // tamables and unowned entities in the box are left
                                                        // alone.
                                                        if ((entityiterator instanceof TamableAnimal _ent
                                                                        && entity instanceof LivingEntity _owner
                                                                        && (_ent
                                                                                        .m_21830_(_owner)))) {
                                                                if (entityiterator instanceof KuramaEntity)
                                                                        entityiterator.m_6469_(
                                                                                        new DamageSource(world
                                                                                                        .m_9598_()
                                                                                                        .m_175515_(Registries.f_268580_)
                                                                                                        .m_246971_(DamageTypes.f_286979_)),
                                                                                        1000);
                                                        }
                                                }
                                        }
                                }
                        } else {
                                // Reached when the entity is not a `ServerPlayer` in a
                                // `ServerLevel`, or when the `narutoto:beat_ninetails` progress
                                // check fails. It sends `text.notail` under the same `Player` and
                                // `m_5776_()` guard as the other messages.
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_(
                                                        Component.m_237115_("text.notail").getString()),
                                                        true);
                        }
                } else {
                        // Reached only when the level key equals
                        // `narutoto:ninetails_cage_dimension`. The cooldown and progress gates are
                        // not evaluated in that case, so `text.nosky` is the only feedback given
                        // there.
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_(
                                                Component.m_237115_("text.nosky").getString()),
                                                true);
                }
        }
}
