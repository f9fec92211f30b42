/*
 * Runs a staged sage jutsu for one entity. It first checks sage mode or creative play, then
 * m_20096_, chakra, if_rasengan, tarengan_cd and clone capacity, in that order, and shows a
 * translated message for most failures. On success it updates the player capability, summons a
 * ChoOdamaRasenganEntity above the user and spawns ten CloneNewEntity copies. Through nested
 * NarutotoMod.queueServerWork calls, it later makes the user's clones raise their own
 * ChoOdamaForShadowEntity balls. The balls and the big rasengan share state through the persistent
 * data keys cho_level, cho_owner and loading, and every later stage finds its entities by area
 * search, so the stages rely on the queued delays running in their nested order.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ChoOdamaForShadowEntity;
import net.mcreator.narutoto.entity.ChoOdamaRasenganEntity;
import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The class has no fields. State carried between the delayed stages lives in the captured world
 * and entity references, the player capability, the world's MapVariables and entity persistent
 * data.
 */
public class TarenganJutsuProcedure {
    /**
     * Every capability read falls back to a fresh PlayerVariables when the capability is absent,
     * while every write goes through ifPresent and is dropped in that case. Spawns and sounds are
     * skipped on a world that is not a ServerLevel, although capability edits still happen there.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity ends the call before any capability lookup or message.
        if (entity == null)
            return;
        double r = 0;
        // Sage mode is required unless the user is in creative mode
        if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).senin_mode != 1 && !new Object() {
            // Local helper object used only as an inline predicate. On the server it reads the
            // ServerPlayer's game mode directly, on a client world it looks the player up in the
            // connection's player info by profile id, and any other entity counts as not creative.
            public boolean checkGamemode(Entity _ent) {
                if (_ent instanceof ServerPlayer _serverPlayer) {
                    return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                } else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
                    // If no player info exists for that profile id, the player is treated as not
                    // creative instead of failing on null.
                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                            ? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE
                            : false;
                }
                // Non-player entities on the server reach this return, so for them the sage test
                // passes only through senin_mode equal to 1.
                return false;
            }
        }.checkGamemode(entity)) {
            // Failure messages go only to players, and only when m_5776_ is false, so a non-player
            // caster fails with no feedback.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(Component.m_237115_("text.needsage").getString()), true);
        } else if (entity.m_20096_()) {
            // Chakra is checked even for creative users, who must still hold at least 1500
            // although they are not charged for it.
            if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 1500) {
                // There is no else branch here: when if_rasengan is anything but 0, the call ends
                // with no message and no change.
                if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_rasengan == 0) {
                    // The cooldown passes at 0 or below. It is set to 25 further down, but only
                    // for users who are not in creative mode.
                    if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tarengan_cd <= 0) {
                        // Capacity test: the ten new clones must fit under 5 + attribute_chakra.
                        // With attribute_chakra 10 and clone_count 3, 13 <= 15 passes and
                        // clone_count becomes 13. With clone_count 6, 16 > 15 fails and
                        // text.tarengan_clone is shown.
                        if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).clone_count + 10 <= 5
                                + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra) {
                            {
                                // The new value is computed into a local first because the
                                // ifPresent lambda can only capture an effectively final variable.
                                // The same pattern repeats for every capability write below.
                                double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).clone_count + 10;
                                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.clone_count = _setval;
                                    // Each write syncs on its own, so one cast makes a separate
                                    // syncPlayerVariables call for every field it changes.
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            // Same creative test as above. clone_count has already been raised for
                            // everyone, but chakra and tarengan_cd change only outside creative
                            // mode.
                            if (!new Object() {
                                public boolean checkGamemode(Entity _ent) {
                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                        return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                                    } else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                ? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE
                                                : false;
                                    }
                                    return false;
                                }
                            }.checkGamemode(entity)) {
                                {
                                    // Subtracts the 1500 verified earlier; for example, 1600
                                    // chakra leaves 100. The value is read again here rather than
                                    // reused from the check.
                                    double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 1500;
                                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                        capability.chakra = _setval;
                                        capability.syncPlayerVariables(entity);
                                    });
                                }
                                {
                                    // Sets tarengan_cd to 25. This method only reads it afterwards
                                    // and never counts it down.
                                    double _setval = 25;
                                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                        capability.tarengan_cd = _setval;
                                        capability.syncPlayerVariables(entity);
                                    });
                                }
                            }
                            {
                                // immune_detect and stop_jutsu are both set to 1 at the start of
                                // the cast, and nothing in this method resets them.
                                double _setval = 1;
                                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.immune_detect = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            {
                                double _setval = 1;
                                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.stop_jutsu = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            // Two sounds are emitted from the user on the server:
                            // narutoto:senpo_cho_tarengan and then narutoto:jump, both in
                            // SoundSource.PLAYERS with arguments 2.5 and 1.
                            if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
                                _level.m_6269_(
                                        null,
                                        entity,
                                        BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:senpo_cho_tarengan")),
                                        SoundSource.PLAYERS,
                                        (float) 2.5,
                                        (float) 1);
                            if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
                                _level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:jump")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
                            // Passes the upward vector (0, 2, 0) to m_20256_ right after the jump
                            // sound, before any delayed stage runs.
                            entity.m_20256_(new Vec3(0, 2, 0));
                            // Root of the delayed chain. The delays nest, so later stages stack on
                            // this 20: the trap stage waits 15 more, the rasengan lookup 1 after
                            // that, and the release stage queued below waits 60 from this point.
                            NarutotoMod.queueServerWork(20, () -> {
                                // Gives the user JUTSU_ANIMATION_EFFECT for 60 with amplifier 15,
                                // with the ambient and visible flags false. The release stage
                                // applies it again with 200 and 16.
                                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                    _entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 15, false, false));
                                // Queued from inside the first stage, so its 15 counts from that
                                // stage rather than from the original call.
                                NarutotoMod.queueServerWork(15, () -> {
                                    // The user receives TRAPPED for 44 with amplifier 1, just
                                    // before the big rasengan is summoned.
                                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                        _entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.TRAPPED.get(), 44, 1, false, false));
                                    // The summon runs as a server command from a source positioned
                                    // at the entity's m_20182_ value with permission level 4. The
                                    // relative coordinates ~ ~7 ~ therefore place the
                                    // ChoOdamaRasenganEntity 7 above that point.
                                    Entity _ent = entity;
                                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                                        _ent.m_20194_().m_129892_().m_230957_(
                                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                                        _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
                                                        _ent),
                                                "/summon narutoto:cho_odama_rasengan ~ ~7 ~");
                                    // Runs one step after the summon command and looks for
                                    // ChoOdamaRasenganEntity inside the AABB.m_165882_ box of size
                                    // 20 around the user. The same search and sort repeat for each
                                    // of the three edits, and each time the one nearest the user
                                    // by m_20275_ is picked. That can be another user's ball if it
                                    // is closer.
                                    NarutotoMod.queueServerWork(1, () -> {
                                        // Configure the nearest summoned giant rasengan
                                        if (!world
                                                .m_6443_(ChoOdamaRasenganEntity.class,
                                                        AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                                20, 20, 20),
                                                        e -> true)
                                                .isEmpty()) {
                                            ((Entity) world
                                                    .m_6443_(ChoOdamaRasenganEntity.class,
                                                            AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                                    20, 20, 20),
                                                            e -> true)
                                                    .stream().sorted(new Object() {
                                                        // Anonymous helper that turns the user's coordinates
                                                        // into a comparator over m_20275_ distance, so
                                                        // findFirst yields the closest match.
                                                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                                            return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                                        }
                                                    }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
                                                    .findFirst().orElse(null)).getPersistentData()
                                                    .m_128347_(
                                                            "cho_level",
                                                            30 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                            .orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled
                                                                    + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                            .orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled)
                                                                    / 2d / 2d
                                                                    + 4 * (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                            .orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu);
                                            ((Entity) world
                                                    .m_6443_(ChoOdamaRasenganEntity.class,
                                                            AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                                    20, 20, 20),
                                                            e -> true)
                                                    .stream().sorted(new Object() {
                                                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                                            return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                                        }
                                                    }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
                                                    .findFirst().orElse(null)).getPersistentData().m_128359_("cho_owner", (entity.m_20149_()));
                                            // The nearest ball is handed the user through m_6710_
                                            // only when the ball is a Mob and the user is a
                                            // LivingEntity.
                                            if (((Entity) world
                                                    .m_6443_(ChoOdamaRasenganEntity.class,
                                                            AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                                    20, 20, 20),
                                                            e -> true)
                                                    .stream().sorted(new Object() {
                                                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                                            return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                                        }
                                                    }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
                                                    .findFirst().orElse(null)) instanceof Mob _entity && entity instanceof LivingEntity _target)
                                                _entity.m_6710_(_target);
                                        }
                                        // narutoto:shadowclonejutsu plays once, before the ten
                                        // clones appear.
                                        if (entity != null && !entity.m_9236_().m_5776_()) {
                                            Level _level2 = entity.m_9236_();
                                            if (_level2 instanceof ServerLevel _server)
                                                _server.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:shadowclonejutsu")),
                                                        SoundSource.PLAYERS, (float) 2.5, 1);
                                        }
                                        // Ten iterations, matching the 10 added to clone_count. A
                                        // spawn that returns null, or a world that is not a
                                        // ServerLevel, simply leaves fewer clones.
                                        for (int index0 = 0; index0 < 10; index0++) {
                                            // A world that is not a ServerLevel skips the spawn
                                            // but still runs the taming scan below.
                                            if (world instanceof ServerLevel _level) {
                                                // Each coordinate draws from a new RandomSource. The
                                                // x and z offsets come from Mth.m_216271_ with
                                                // bounds -10 and 10, and the y offset with -3 and 3,
                                                // around the user's current position. The spawned
                                                // clone then gets m_20334_(0, 0, 0).
                                                Entity entityToSpawn = NarutotoModEntities.CLONE_NEW.get()
                                                        .m_262496_(_level,
                                                                BlockPos.m_274561_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)),
                                                                        (entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)),
                                                                        (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10))),
                                                                MobSpawnType.MOB_SUMMONED);
                                                if (entityToSpawn != null) {
                                                    entityToSpawn.m_20334_(0, 0, 0);
                                                }
                                            }
                                            {
                                                final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                                // Searches a zero-size box at the user's position
                                                // grown by 30 / 2d, that is 15, with results sorted
                                                // by m_20238_ distance from the center.
                                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d), e -> true).stream()
                                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                                // This scan sits inside the spawn loop, so it runs
                                                // ten times. Each time, it passes every
                                                // CloneNewEntity in range to m_21828_ with the user,
                                                // not only the clone just spawned, and it does
                                                // nothing when the user is not a Player.
                                                for (Entity entityiterator : _entfound) {
                                                    if (entityiterator instanceof CloneNewEntity) {
                                                        if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
                                                            _toTame.m_21828_(_owner);
                                                    }
                                                }
                                            }
                                        }
                                        // Queued one step after the spawn loop. Everything inside
                                        // works on the user's clones, which it finds again by area
                                        // search.
                                        NarutotoMod.queueServerWork(1, () -> {
                                            // The narutoto:rasengan sound waits 9 more, the same
                                            // delay as the shadow ball spawns queued below.
                                            NarutotoMod.queueServerWork(9, () -> {
                                                if (entity != null && !entity.m_9236_().m_5776_()) {
                                                    Level _level2 = entity.m_9236_();
                                                    if (_level2 instanceof ServerLevel _server)
                                                        _server.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:rasengan")),
                                                                SoundSource.PLAYERS, (float) 2.5, 1);
                                                }
                                            });
                                            {
                                                // The user's position is read when this stage runs,
                                                // so clones that have ended up more than 15 away
                                                // from the user by then are not animated and get no
                                                // ball.
                                                final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d), e -> true).stream()
                                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                                for (Entity entityiterator : _entfound) {
                                                    // The ternary takes the whole && chain as its
                                                    // condition. An entity qualifies only if it is a
                                                    // CloneNewEntity and a TamableAnimal, the user is a
                                                    // LivingEntity, and m_21830_ returns true for the
                                                    // user; other clones in range are left alone.
                                                    if (entityiterator instanceof CloneNewEntity && entityiterator instanceof TamableAnimal _tamIsTamedBy
                                                            && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false) {
                                                        // This CloneNewEntity test repeats the outer one, so
                                                        // every qualifying clone gets cho_odama.animation.
                                                        if (entityiterator instanceof CloneNewEntity) {
                                                            ((CloneNewEntity) entityiterator).setAnimation("cho_odama.animation");
                                                        }
                                                        // The clone's m_20256_ vector is zeroed and it gets
                                                        // TRAPPED for 60 with amplifier 1. The release stage
                                                        // removes TRAPPED before those 60 run out.
                                                        entityiterator.m_20256_(new Vec3(0, 0, 0));
                                                        if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                                            _entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.TRAPPED.get(), 60, 1, false, false));
                                                        // Each qualifying clone queues its own spawn 9
                                                        // later. The clone's position is read when the task
                                                        // runs, so the CHO_ODAMA_FOR_SHADOW entity appears 8
                                                        // above wherever the clone stands at that time. A
                                                        // null spawn result is skipped.
                                                        NarutotoMod.queueServerWork(9, () -> {
                                                            if (world instanceof ServerLevel _level) {
                                                                Entity entityToSpawn = NarutotoModEntities.CHO_ODAMA_FOR_SHADOW.get()
                                                                        .m_262496_(_level,
                                                                                BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 8),
                                                                                        entityiterator.m_20189_()),
                                                                                MobSpawnType.MOB_SUMMONED);
                                                                if (entityToSpawn != null) {
                                                                    entityToSpawn.m_20334_(0, 0, 0);
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                            // Queued in the same pass as the 9-step spawns but
                                            // with 10, so it runs after them and can find the new
                                            // ChoOdamaForShadowEntity balls within 15 of the user.
                                            NarutotoMod.queueServerWork(10, () -> {
                                                {
                                                    final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d), e -> true).stream()
                                                            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                                    for (Entity entityiterator : _entfound) {
                                                        // Every ChoOdamaForShadowEntity in range is tagged,
                                                        // including balls that this cast did not raise.
                                                        if (entityiterator instanceof ChoOdamaForShadowEntity) {
                                                            // cho_level is 30 + (sage_skilled +
                                                            // rasengan_skilled) / 4 + 4 * attribute_ninjutsu.
                                                            // With sage_skilled 20, rasengan_skilled 12 and
                                                            // attribute_ninjutsu 5, it is 30 + 8 + 20 = 58. The
                                                            // skills are read before the release stage raises
                                                            // them, so that gain only counts on the next cast.
                                                            entityiterator.getPersistentData()
                                                                    .m_128347_(
                                                                            "cho_level",
                                                                            30 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                            .orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled
                                                                                    + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                            .orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled)
                                                                                    / 2d / 2d
                                                                                    + 4 * (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                            .orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu);
                                                            // cho_owner receives the user's m_20149_ string,
                                                            // under the same key the big rasengan gets. The Mob
                                                            // check that follows then hands the user to m_6710_.
                                                            entityiterator.getPersistentData().m_128359_("cho_owner", (entity.m_20149_()));
                                                            if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _target)
                                                                _entity.m_6710_(_target);
                                                        }
                                                    }
                                                }
                                            });
                                        });
                                    });
                                });

                                // Release stage. It runs after the setup stages, which end 47
                                // after the call (20 + 15 + 1 + 1 + 10), while this stage sits at
                                // 20 + 60 = 80.
                                NarutotoMod.queueServerWork(60, () -> {
                                    {
                                        // The scan centers again on the user's position at release
                                        // time and reaches 15 each way.
                                        final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d), e -> true).stream()
                                                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                        for (Entity entityiterator : _entfound) {
                                            // Same ownership test as in the setup stage: only
                                            // clones for which m_21830_ holds for the user are
                                            // released.
                                            if (entityiterator instanceof CloneNewEntity && entityiterator instanceof TamableAnimal _tamIsTamedBy
                                                    && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false) {
                                                // TRAPPED is removed first. The clone then switches
                                                // to cho_odama2.animation and is turned toward the
                                                // user's aim.
                                                if (entityiterator instanceof LivingEntity _entity)
                                                    _entity.m_21195_((MobEffect) NarutotoModMobEffects.TRAPPED.get());
                                                if (entityiterator instanceof CloneNewEntity) {
                                                    ((CloneNewEntity) entityiterator).setAnimation("cho_odama2.animation");
                                                }
                                                // Each owned clone's EYES anchor is pointed at the
                                                // block position of a ClipContext ray. The ray runs
                                                // from the user's m_20299_(1) along m_20252_(1)
                                                // scaled to 5, uses block outlines and ignores
                                                // fluids. The identical ray is cast three times,
                                                // once for each coordinate.
                                                entityiterator.m_7618_(
                                                        EntityAnchorArgument.Anchor.EYES,
                                                        new Vec3((entity.m_9236_()
                                                                .m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)),
                                                                        ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
                                                                .m_82425_().m_123341_()),
                                                        (entity.m_9236_()
                                                                .m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)),
                                                                        ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
                                                                .m_82425_().m_123342_()),
                                                        (entity.m_9236_()
                                                                .m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)),
                                                                        ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
                                                                .m_82425_().m_123343_())));
                                                // Each released clone gets a SPRINT of length 2 with
                                                // amplifier 3, the same as the user gets below.
                                                if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                                    _entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.SPRINT.get(), 2, 3, false, false));
                                            }
                                            // Queued for every entity in the scan, not only for
                                            // clones. The task checks the type when it runs and
                                            // sets loading to 1 only on ChoOdamaForShadowEntity,
                                            // one step after the big rasengan gets its flag.
                                            NarutotoMod.queueServerWork(1, () -> {
                                                if (entityiterator instanceof ChoOdamaForShadowEntity) {
                                                    entityiterator.getPersistentData().m_128347_("loading", 1);
                                                }
                                            });
                                        }
                                    }

                                    // The user hears narutoto:jump again and receives a longer
                                    // JUTSU_ANIMATION_EFFECT (200, amplifier 16), plus the same
                                    // short SPRINT the clones got.
                                    if (entity != null && !entity.m_9236_().m_5776_()) {
                                        Level _level2 = entity.m_9236_();
                                        if (_level2 instanceof ServerLevel _server)
                                            _server.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:jump")), SoundSource.PLAYERS, (float) 2.5, 1);
                                    }
                                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                        _entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 200, 16, false, false));
                                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                        _entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.SPRINT.get(), 2, 3, false, false));
                                    // Sets loading to 1 on the ChoOdamaRasenganEntity nearest the
                                    // user within the size-20 box. If none is found, only the
                                    // shadow balls are flagged.
                                    if (!world
                                            .m_6443_(ChoOdamaRasenganEntity.class,
                                                    AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                            20, 20, 20),
                                                    e -> true)
                                            .isEmpty()) {
                                        (world
                                                .m_6443_(ChoOdamaRasenganEntity.class,
                                                        AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                                20, 20, 20),
                                                        e -> true)
                                                .stream().sorted(new Object() {
                                                    Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                                        return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                                                    }
                                                }.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
                                                .findFirst().orElse(null)).getPersistentData().m_128347_("loading", 1);
                                    }
                                    {
                                        // Both skills grow by the world-wide MapVariables
                                        // s_skilled once per cast that reaches this stage. With
                                        // s_skilled 0.5, sage_skilled 20 becomes 20.5 and
                                        // rasengan_skilled 12 becomes 12.5.
                                        double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled
                                                + NarutotoModVariables.MapVariables.get(world).s_skilled;
                                        entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.sage_skilled = _setval;
                                            capability.syncPlayerVariables(entity);
                                        });
                                    }
                                    {
                                        // rasengan_skilled is read, written and synced separately
                                        // from sage_skilled.
                                        double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled
                                                + NarutotoModVariables.MapVariables.get(world).s_skilled;
                                        entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.rasengan_skilled = _setval;
                                            capability.syncPlayerVariables(entity);
                                        });
                                    }
                                });
                            });
                        } else {
                            // Reached when ten more clones would exceed 5 + attribute_chakra;
                            // nothing is charged or changed.
                            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_(Component.m_237115_("text.tarengan_clone").getString()), true);
                        }
                    } else {
                        // A tarengan_cd above 0 blocks the cast here, before the clone capacity is
                        // looked at.
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
                    }
                }
            } else {
                // Shown below 1500 chakra, to creative users as well.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
            }
        } else {
            // Sent when m_20096_ is false. This is checked after the sage test but before any
            // cost.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(Component.m_237115_("text.need_ground").getString()), true);
        }
    }
}
