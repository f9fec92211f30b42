/*
 * Declares the mod's sound events and queues them on a Forge deferred register for the sound-event
 * registry, under the namespace "narutoto". REGISTRY is created first. Every static field after it
 * adds one named entry whose supplier builds a SoundEvent from a ResourceLocation with the same
 * namespace and the same path as the entry name. Nothing is built while the class initializes. The
 * suppliers run only after REGISTRY has been attached to the mod event bus and Forge fires its
 * registration event; from then on each RegistryObject resolves to its SoundEvent. Other code
 * plays one of these sounds by calling get() on the matching field, which needs that registration
 * to have finished.
 */
package net.mcreator.narutoto.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, with no constructor body and no methods, so its whole effect comes from
 * the static initializer. Java runs that initializer the first time any field here is read, and it
 * initializes every static field in textual order. Reading REGISTRY to attach it to the event bus
 * is therefore enough to queue every entry below. A field that is never referenced elsewhere is
 * still registered, because its register call runs as part of the same initializer.
 */
public class NarutotoModSounds {
	/**
	 * The mod id given here becomes the namespace of every registry key this register creates, so
	 * register("jump") further down yields the key narutoto:jump. This field must stay above all
	 * the others. Static fields initialize top to bottom, so a register call placed above it would
	 * find REGISTRY still null and throw a NullPointerException while the class loads. Forge
	 * refuses new entries once its registration event for this registry has fired, so every entry
	 * has to be queued before that point, as these static fields are.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "narutoto");
	/**
	 * Worked trace for one entry. register("chargingchakra", ...) turns the name into the registry
	 * key narutoto:chargingchakra straight away and returns a RegistryObject that is still empty.
	 * When Forge fires the registration event, it runs the supplier once. The supplier builds the
	 * ResourceLocation narutoto:chargingchakra and passes it to the static factory, whose result
	 * is stored under that key. The client later looks up the path chargingchakra in
	 * assets/narutoto/sounds.json to find the audio to play, so that file needs a key spelled
	 * exactly the same way.
	 */
	public static final RegistryObject<SoundEvent> CHARGINGCHAKRA = REGISTRY.register("chargingchakra", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chargingchakra")));
	/**
	 * The registry key comes from the first argument, and the SoundEvent's own location comes from
	 * the ResourceLocation inside the supplier. The two strings are kept identical so that both
	 * read narutoto:jutsuswitch. If one were edited without the other, the event would be stored
	 * under one name while reporting a different location to the sound system.
	 */
	public static final RegistryObject<SoundEvent> JUTSUSWITCH = REGISTRY.register("jutsuswitch", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jutsuswitch")));
	/**
	 * Each numbered name here is a separate registry entry with its own key and its own
	 * sounds.json entry, from narutoto:attack1 to narutoto:attack4. A single sounds.json entry can
	 * also list several audio files for one event, and the client then picks one at random each
	 * time it plays. Whether to add a numbered event or another file under one existing event
	 * therefore decides whether callers choose the variant or the client does.
	 */
	public static final RegistryObject<SoundEvent> ATTACK1 = REGISTRY.register("attack1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "attack1")));
	/**
	 * Same pattern as the entry above, with the path attack2. The digit is simply part of the path
	 * string and carries no index meaning for the registry. As a result, narutoto:attack2 is found
	 * only by that exact name.
	 */
	public static final RegistryObject<SoundEvent> ATTACK2 = REGISTRY.register("attack2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "attack2")));
	public static final RegistryObject<SoundEvent> ATTACK3 = REGISTRY.register("attack3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "attack3")));
	public static final RegistryObject<SoundEvent> ATTACK4 = REGISTRY.register("attack4", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "attack4")));
	/**
	 * The name passed to register is checked when the class loads, not when the supplier runs,
	 * because register builds the ResourceLocation for the key immediately. A path may contain
	 * only lowercase letters, digits, underscores, hyphens, dots and slashes. A name such as
	 * "Jump" would throw a ResourceLocationException during class initialization, and no entry in
	 * this class would then be registered.
	 */
	public static final RegistryObject<SoundEvent> JUMP = REGISTRY.register("jump", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jump")));
	public static final RegistryObject<SoundEvent> NO_SOUND = REGISTRY.register("no_sound", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "no_sound")));
	/**
	 * The trailing digit belongs to the path itself, so the key is narutoto:rasenshuriken2. No
	 * entry in this class uses the plain path rasenshuriken. Code that plays this sound must
	 * therefore use this field, or the full name with the digit.
	 */
	public static final RegistryObject<SoundEvent> RASENSHURIKEN2 = REGISTRY.register("rasenshuriken2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "rasenshuriken2")));
	/**
	 * Underscores are allowed in paths and are kept exactly as written. The key is
	 * narutoto:sharingan_dodge, and the constant name is the same text in upper case. Keeping that
	 * correspondence lets a reader go from a key seen in sounds.json or in a /playsound command to
	 * the field that registered it.
	 */
	public static final RegistryObject<SoundEvent> SHARINGAN_DODGE = REGISTRY.register("sharingan_dodge", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sharingan_dodge")));
	public static final RegistryObject<SoundEvent> FROG = REGISTRY.register("frog", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "frog")));
	public static final RegistryObject<SoundEvent> JIRAIYA_SUMMONING = REGISTRY.register("jiraiya_summoning", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jiraiya_summoning")));
	public static final RegistryObject<SoundEvent> SUMMON_DIE = REGISTRY.register("summon_die", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "summon_die")));
	public static final RegistryObject<SoundEvent> DAIENDAN = REGISTRY.register("daiendan", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "daiendan")));
	public static final RegistryObject<SoundEvent> KIRIN1 = REGISTRY.register("kirin1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kirin1")));
	public static final RegistryObject<SoundEvent> KIRIN2 = REGISTRY.register("kirin2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kirin2")));
	public static final RegistryObject<SoundEvent> CHO_ODAMA = REGISTRY.register("cho_odama", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "cho_odama")));
	public static final RegistryObject<SoundEvent> CHARGING_SAGE = REGISTRY.register("charging_sage", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "charging_sage")));
	public static final RegistryObject<SoundEvent> SAGE_CHARGE_DONE = REGISTRY.register("sage_charge_done", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sage_charge_done")));
	/**
	 * The suffix _new is part of the path like any other characters, so this key is
	 * narutoto:rasenshuriken_die_new. No other key here shares it, so sounds.json must contain
	 * that full string.
	 */
	public static final RegistryObject<SoundEvent> RASENSHURIKEN_DIE_NEW = REGISTRY.register("rasenshuriken_die_new", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "rasenshuriken_die_new")));
	public static final RegistryObject<SoundEvent> SENPO_CHO_TARENGAN = REGISTRY.register("senpo_cho_tarengan", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "senpo_cho_tarengan")));
	public static final RegistryObject<SoundEvent> CROW = REGISTRY.register("crow", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "crow")));
	public static final RegistryObject<SoundEvent> AMATERASU_ITACHI = REGISTRY.register("amaterasu_itachi", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "amaterasu_itachi")));
	/**
	 * This register call is wrapped over two lines only for length. The supplier on the following
	 * line is its second argument and behaves exactly like the one-line entries. It registers
	 * narutoto:amaterasu_itachi_hit.
	 */
	public static final RegistryObject<SoundEvent> AMATERASU_ITACHI_HIT = REGISTRY.register("amaterasu_itachi_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "amaterasu_itachi_hit")));
	public static final RegistryObject<SoundEvent> ITACHI_SUSANOO = REGISTRY.register("itachi_susanoo", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "itachi_susanoo")));
	public static final RegistryObject<SoundEvent> JIRAIYA_CHO = REGISTRY.register("jiraiya_cho", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jiraiya_cho")));
	/**
	 * Keys are compared as whole strings, so sasuke_amaterasu here and amaterasu_sasuke further
	 * down are two distinct entries that need two sounds.json keys. Reordering the words creates a
	 * new key rather than an alias.
	 */
	public static final RegistryObject<SoundEvent> SASUKE_AMATERASU = REGISTRY.register("sasuke_amaterasu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_amaterasu")));
	public static final RegistryObject<SoundEvent> KAGUTSUCHI = REGISTRY.register("kagutsuchi", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kagutsuchi")));
	public static final RegistryObject<SoundEvent> KAGUTSUCHI_SHOOT = REGISTRY.register("kagutsuchi_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kagutsuchi_shoot")));
	public static final RegistryObject<SoundEvent> KAGUTSUCHI_HIT = REGISTRY.register("kagutsuchi_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kagutsuchi_hit")));
	public static final RegistryObject<SoundEvent> HONOIKAZUCHI = REGISTRY.register("honoikazuchi", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "honoikazuchi")));
	public static final RegistryObject<SoundEvent> SHARINGAN_END = REGISTRY.register("sharingan_end", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sharingan_end")));
	public static final RegistryObject<SoundEvent> SHARINGAN_OPEN = REGISTRY.register("sharingan_open", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sharingan_open")));
	public static final RegistryObject<SoundEvent> SUSANOO_RIB = REGISTRY.register("susanoo_rib", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_rib")));
	public static final RegistryObject<SoundEvent> SUSANOO_ATTACK = REGISTRY.register("susanoo_attack", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_attack")));
	public static final RegistryObject<SoundEvent> SUSANOO_SKELETON = REGISTRY.register("susanoo_skeleton", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_skeleton")));
	public static final RegistryObject<SoundEvent> FIST_WHOOSH = REGISTRY.register("fist_whoosh", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "fist_whoosh")));
	public static final RegistryObject<SoundEvent> OROCHIMARU_DAITOPPA = REGISTRY.register("orochimaru_daitoppa", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "orochimaru_daitoppa")));
	public static final RegistryObject<SoundEvent> MANDARA = REGISTRY.register("mandara", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "mandara")));
	public static final RegistryObject<SoundEvent> SENEI_TAJASHU = REGISTRY.register("senei_tajashu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "senei_tajashu")));
	public static final RegistryObject<SoundEvent> SNAKE_CATCH = REGISTRY.register("snake_catch", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "snake_catch")));
	/**
	 * Renaming any entry changes its key, here narutoto:ninetails_chakra_1. Java callers that use
	 * the field keep compiling, but sounds.json, data packs and /playsound commands refer to the
	 * string. Those break without an error until the sound is played and nothing is heard, so the
	 * string has to be changed in every place at once.
	 */
	public static final RegistryObject<SoundEvent> NINETAILS_CHAKRA_1 = REGISTRY.register("ninetails_chakra_1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_chakra_1")));
	public static final RegistryObject<SoundEvent> NINETAILS_ROAR = REGISTRY.register("ninetails_roar", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_roar")));
	/**
	 * The word random is only part of the path. The code here attaches no randomness to it, and
	 * any random selection happens either in the caller or through multiple files in its
	 * sounds.json entry.
	 */
	public static final RegistryObject<SoundEvent> NINETAILS_RANDOM_ROAR = REGISTRY.register("ninetails_random_roar", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_random_roar")));
	public static final RegistryObject<SoundEvent> NINETAILS4_HANDS = REGISTRY.register("ninetails4_hands", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails4_hands")));
	public static final RegistryObject<SoundEvent> TAILBEAST_BOMB = REGISTRY.register("tailbeast_bomb", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "tailbeast_bomb")));
	public static final RegistryObject<SoundEvent> OROCHIMARU_KUSANAGI = REGISTRY.register("orochimaru_kusanagi", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "orochimaru_kusanagi")));
	public static final RegistryObject<SoundEvent> OROCHIMARU_RESPAWN = REGISTRY.register("orochimaru_respawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "orochimaru_respawn")));
	/**
	 * A separate entry from ninetails_random_roar above, with the key
	 * narutoto:ninetails_random_roar2. The two are independent events, each with its own
	 * sounds.json entry.
	 */
	public static final RegistryObject<SoundEvent> NINETAILS_RANDOM_ROAR2 = REGISTRY.register("ninetails_random_roar2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_random_roar2")));
	public static final RegistryObject<SoundEvent> NINETAILS_ATTACK = REGISTRY.register("ninetails_attack", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_attack")));
	public static final RegistryObject<SoundEvent> NINETAILS_GROWL = REGISTRY.register("ninetails_growl", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_growl")));
	public static final RegistryObject<SoundEvent> NINETAILS_FOOTSTEP = REGISTRY.register("ninetails_footstep", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_footstep")));
	public static final RegistryObject<SoundEvent> RASENGAN = REGISTRY.register("rasengan", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "rasengan")));
	public static final RegistryObject<SoundEvent> CLONEDIE = REGISTRY.register("clonedie", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "clonedie")));
	/**
	 * The path here matches part of the mod id, but that is harmless: the registry key is the
	 * namespace joined to the path with a colon, giving narutoto:naruto. Only the combined key has
	 * to be unique.
	 */
	public static final RegistryObject<SoundEvent> NARUTO = REGISTRY.register("naruto", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "naruto")));
	public static final RegistryObject<SoundEvent> SASUKESELECT = REGISTRY.register("sasukeselect", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasukeselect")));
	public static final RegistryObject<SoundEvent> CHIDORI = REGISTRY.register("chidori", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chidori")));
	public static final RegistryObject<SoundEvent> CHIDORI_EISO = REGISTRY.register("chidori_eiso", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chidori_eiso")));
	public static final RegistryObject<SoundEvent> CHIDORI_EISO_HIT = REGISTRY.register("chidori_eiso_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chidori_eiso_hit")));
	public static final RegistryObject<SoundEvent> FIREBALL = REGISTRY.register("fireball", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "fireball")));
	public static final RegistryObject<SoundEvent> RASENSHURIKEN_THROW = REGISTRY.register("rasenshuriken_throw", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "rasenshuriken_throw")));
	public static final RegistryObject<SoundEvent> SHADOWCLONEJUTSU = REGISTRY.register("shadowclonejutsu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shadowclonejutsu")));
	public static final RegistryObject<SoundEvent> SAGE_MODE = REGISTRY.register("sage_mode", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sage_mode")));
	public static final RegistryObject<SoundEvent> TAILBEAST_BOMB_EXPLODE = REGISTRY.register("tailbeast_bomb_explode", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "tailbeast_bomb_explode")));
	public static final RegistryObject<SoundEvent> NINETAILS_OPEN = REGISTRY.register("ninetails_open", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_open")));
	public static final RegistryObject<SoundEvent> SHURIKEN = REGISTRY.register("shuriken", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shuriken")));
	public static final RegistryObject<SoundEvent> SHURIKEN_HIT = REGISTRY.register("shuriken_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shuriken_hit")));
	public static final RegistryObject<SoundEvent> KUNAI = REGISTRY.register("kunai", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kunai")));
	public static final RegistryObject<SoundEvent> MINATO_SUMMONING = REGISTRY.register("minato_summoning", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "minato_summoning")));
	public static final RegistryObject<SoundEvent> HIRAISHIN = REGISTRY.register("hiraishin", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hiraishin")));
	/**
	 * Voice entries 1 and 3 are registered here, and minato_voice2 further down. Sound events are
	 * looked up by their key, not by their position in the register. The order of the register
	 * calls therefore only sets the order in which entries are added, and the numbering does not
	 * need to follow the order of declaration.
	 */
	public static final RegistryObject<SoundEvent> MINATO_VOICE1 = REGISTRY.register("minato_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "minato_voice1")));
	public static final RegistryObject<SoundEvent> MINATO_VOICE3 = REGISTRY.register("minato_voice3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "minato_voice3")));
	public static final RegistryObject<SoundEvent> JIRAIYA = REGISTRY.register("jiraiya", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jiraiya")));
	public static final RegistryObject<SoundEvent> GAMABUNTA_HIT = REGISTRY.register("gamabunta_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "gamabunta_hit")));
	public static final RegistryObject<SoundEvent> GAMAYU_ENDAN = REGISTRY.register("gamayu_endan", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "gamayu_endan")));
	public static final RegistryObject<SoundEvent> JIRAIYA_SAGE_VOICE = REGISTRY.register("jiraiya_sage_voice", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jiraiya_sage_voice")));

	/**
	 * The blank line above has no effect. Registration continues with the same REGISTRY and the
	 * same rules, and this entry resolves to narutoto:daitoppa. It is separate from
	 * orochimaru_daitoppa above because the full paths differ.
	 */
	public static final RegistryObject<SoundEvent> DAITOPPA = REGISTRY.register("daitoppa", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "daitoppa")));
	public static final RegistryObject<SoundEvent> SAND_ATTACK = REGISTRY.register("sand_attack", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sand_attack")));
	public static final RegistryObject<SoundEvent> FLYING_SAND = REGISTRY.register("flying_sand", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "flying_sand")));
	public static final RegistryObject<SoundEvent> SAND_SHURIKEN = REGISTRY.register("sand_shuriken", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sand_shuriken")));
	public static final RegistryObject<SoundEvent> GAARA_VOICE2 = REGISTRY.register("gaara_voice2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "gaara_voice2")));
	public static final RegistryObject<SoundEvent> SABAKU_KYU = REGISTRY.register("sabaku_kyu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sabaku_kyu")));
	public static final RegistryObject<SoundEvent> SABAKU_SOUSOU = REGISTRY.register("sabaku_sousou", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sabaku_sousou")));
	public static final RegistryObject<SoundEvent> GAARA_VOICE1 = REGISTRY.register("gaara_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "gaara_voice1")));
	public static final RegistryObject<SoundEvent> RYUSA_BAKURYU = REGISTRY.register("ryusa_bakuryu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ryusa_bakuryu")));
	public static final RegistryObject<SoundEvent> SAND_CLONE_CATCH = REGISTRY.register("sand_clone_catch", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sand_clone_catch")));
	/**
	 * As with every field here, get() on this RegistryObject before the registration event has run
	 * finds no value and throws. Code that stores the SoundEvent in its own static field at
	 * class-load time can run too early. It is more reliable to call get() when the sound is
	 * actually played.
	 */
	public static final RegistryObject<SoundEvent> TSUKUYOMI = REGISTRY.register("tsukuyomi", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "tsukuyomi")));
	public static final RegistryObject<SoundEvent> ITACHI_VOICE1 = REGISTRY.register("itachi_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "itachi_voice1")));
	public static final RegistryObject<SoundEvent> ITACHI_YASAKA = REGISTRY.register("itachi_yasaka", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "itachi_yasaka")));
	public static final RegistryObject<SoundEvent> YASAKA_EXPLODE = REGISTRY.register("yasaka_explode", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "yasaka_explode")));
	public static final RegistryObject<SoundEvent> ITACHI_HOUSENKA = REGISTRY.register("itachi_housenka", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "itachi_housenka")));
	public static final RegistryObject<SoundEvent> HOUSENKA_SHOOT = REGISTRY.register("housenka_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "housenka_shoot")));
	/**
	 * Declared far from minato_voice1 and minato_voice3, yet it registers normally as
	 * narutoto:minato_voice2. Lookups go by name, so its position in the file does not matter.
	 */
	public static final RegistryObject<SoundEvent> MINATO_VOICE2 = REGISTRY.register("minato_voice2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "minato_voice2")));
	/**
	 * Game sounds live under the minecraft namespace, so this path cannot collide with them even
	 * where the words look alike. Its key is narutoto:level_up. Uniqueness is required only within
	 * this register. Registering the same name twice on REGISTRY throws an
	 * IllegalArgumentException when the class initializes.
	 */
	public static final RegistryObject<SoundEvent> LEVEL_UP = REGISTRY.register("level_up", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "level_up")));
	public static final RegistryObject<SoundEvent> WHITE_ZETSU_VOICE1 = REGISTRY.register("white_zetsu_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "white_zetsu_voice1")));
	/**
	 * The supplier runs once during registration and creates one SoundEvent. Every later get() on
	 * this field returns that same registered instance, so callers can compare it by reference
	 * with what the registry holds.
	 */
	public static final RegistryObject<SoundEvent> LEARN_JUTSU = REGISTRY.register("learn_jutsu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "learn_jutsu")));
	public static final RegistryObject<SoundEvent> PLAYER_SUMMONING = REGISTRY.register("player_summoning", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "player_summoning")));
	public static final RegistryObject<SoundEvent> PLAYER_AMATERASU = REGISTRY.register("player_amaterasu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "player_amaterasu")));
	/**
	 * The supplier passes only a location to the factory and no range value. How far away the
	 * sound can be heard is therefore decided by the factory and by the volume and attenuation
	 * that the caller and sounds.json supply.
	 */
	public static final RegistryObject<SoundEvent> MIZURANPA = REGISTRY.register("mizuranpa", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "mizuranpa")));
	public static final RegistryObject<SoundEvent> SUIRYUDAN_NO_JUTSU = REGISTRY.register("suiryudan_no_jutsu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "suiryudan_no_jutsu")));
	public static final RegistryObject<SoundEvent> SUIRYUDAN_HIT = REGISTRY.register("suiryudan_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "suiryudan_hit")));
	public static final RegistryObject<SoundEvent> RETSUDO_TENSHO = REGISTRY.register("retsudo_tensho", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "retsudo_tensho")));
	public static final RegistryObject<SoundEvent> DORYUHEKI = REGISTRY.register("doryuheki", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "doryuheki")));
	public static final RegistryObject<SoundEvent> DORYUHEKI_CANCEL = REGISTRY.register("doryuheki_cancel", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "doryuheki_cancel")));
	public static final RegistryObject<SoundEvent> RAIKYU = REGISTRY.register("raikyu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "raikyu")));
	public static final RegistryObject<SoundEvent> RAIKYU_HIT = REGISTRY.register("raikyu_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "raikyu_hit")));
	public static final RegistryObject<SoundEvent> KAZE_NO_YAIBA = REGISTRY.register("kaze_no_yaiba", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kaze_no_yaiba")));
	public static final RegistryObject<SoundEvent> KAZE_NO_YAIBA_HIT = REGISTRY.register("kaze_no_yaiba_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kaze_no_yaiba_hit")));
	/**
	 * Both this entry and summoning_jutsu on the next line are independent keys. They share only a
	 * prefix, which the registry does not treat as a group.
	 */
	public static final RegistryObject<SoundEvent> SUMMONING_SPAWN = REGISTRY.register("summoning_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "summoning_spawn")));
	public static final RegistryObject<SoundEvent> SUMMONING_JUTSU = REGISTRY.register("summoning_jutsu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "summoning_jutsu")));
	public static final RegistryObject<SoundEvent> SUIRO = REGISTRY.register("suiro", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "suiro")));
	public static final RegistryObject<SoundEvent> GORYUKA = REGISTRY.register("goryuka", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "goryuka")));
	public static final RegistryObject<SoundEvent> DORYO_DANGO_THROW = REGISTRY.register("doryo_dango_throw", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "doryo_dango_throw")));
	public static final RegistryObject<SoundEvent> DORYO_DANGO_HIT = REGISTRY.register("doryo_dango_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "doryo_dango_hit")));
	/**
	 * A sound event registered here exists on both client and server. The sounds.json file that
	 * maps narutoto:haku_mirror_spawn to audio is read only by the client, so a server runs
	 * without it, while a client without the entry plays nothing for this event.
	 */
	public static final RegistryObject<SoundEvent> HAKU_MIRROR_SPAWN = REGISTRY.register("haku_mirror_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_mirror_spawn")));
	public static final RegistryObject<SoundEvent> HAKU_MIRROR_BREAK = REGISTRY.register("haku_mirror_break", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_mirror_break")));
	public static final RegistryObject<SoundEvent> HAKU_VOICE1 = REGISTRY.register("haku_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_voice1")));
	public static final RegistryObject<SoundEvent> HAKU_SENSATSU_SUISHO = REGISTRY.register("haku_sensatsu_suisho", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_sensatsu_suisho")));
	public static final RegistryObject<SoundEvent> HAKU_STEP = REGISTRY.register("haku_step", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_step")));
	public static final RegistryObject<SoundEvent> SESATSU_SUISHO_SHOOT = REGISTRY.register("sesatsu_suisho_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sesatsu_suisho_shoot")));
	public static final RegistryObject<SoundEvent> HAKU_ICE_SPEAR = REGISTRY.register("haku_ice_spear", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_ice_spear")));
	public static final RegistryObject<SoundEvent> HAKU_ICE_SPEAR_BREAK = REGISTRY.register("haku_ice_spear_break", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_ice_spear_break")));
	public static final RegistryObject<SoundEvent> HAKU_VOICE2 = REGISTRY.register("haku_voice2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_voice2")));
	public static final RegistryObject<SoundEvent> HAKU_NEEDLE_SHOOT = REGISTRY.register("haku_needle_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_needle_shoot")));
	/**
	 * The two numbered makyo entries each need their own sounds.json key. That file maps each
	 * event to audio files under assets/narutoto/sounds, where each file is named without its .ogg
	 * extension.
	 */
	public static final RegistryObject<SoundEvent> HAKU_MAKYO_HYOSHO1 = REGISTRY.register("haku_makyo_hyosho1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_makyo_hyosho1")));
	public static final RegistryObject<SoundEvent> HAKU_MAKYO_HYOSHO2 = REGISTRY.register("haku_makyo_hyosho2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haku_makyo_hyosho2")));
	public static final RegistryObject<SoundEvent> MAKYO_HYOSHO_SPAWN = REGISTRY.register("makyo_hyosho_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "makyo_hyosho_spawn")));
	public static final RegistryObject<SoundEvent> MAKYO_HYOSHO_BREAK = REGISTRY.register("makyo_hyosho_break", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "makyo_hyosho_break")));
	/**
	 * eight_gates, eight_gates_step and eight_gates8 are three separate keys. The 8 in the last
	 * one is appended directly to the path with no separator, which the path rules allow, giving
	 * narutoto:eight_gates8.
	 */
	public static final RegistryObject<SoundEvent> EIGHT_GATES = REGISTRY.register("eight_gates", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "eight_gates")));
	public static final RegistryObject<SoundEvent> EIGHT_GATES_STEP = REGISTRY.register("eight_gates_step", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "eight_gates_step")));
	public static final RegistryObject<SoundEvent> EIGHT_GATES8 = REGISTRY.register("eight_gates8", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "eight_gates8")));
	public static final RegistryObject<SoundEvent> URA_RENGE_KICK = REGISTRY.register("ura_renge_kick", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ura_renge_kick")));
	public static final RegistryObject<SoundEvent> URA_RENGE_PUNCH = REGISTRY.register("ura_renge_punch", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ura_renge_punch")));
	public static final RegistryObject<SoundEvent> ASA_KUJAKU = REGISTRY.register("asa_kujaku", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "asa_kujaku")));
	public static final RegistryObject<SoundEvent> HIRUDORA = REGISTRY.register("hirudora", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hirudora")));
	public static final RegistryObject<SoundEvent> SEKIZO = REGISTRY.register("sekizo", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sekizo")));
	public static final RegistryObject<SoundEvent> YAGAI = REGISTRY.register("yagai", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "yagai")));
	public static final RegistryObject<SoundEvent> INJECT = REGISTRY.register("inject", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "inject")));
	/**
	 * The three wild_boar entries register three events and do not fall back on one another. If
	 * one of them lacks a sounds.json entry, only that event is silent; the other two are
	 * unaffected.
	 */
	public static final RegistryObject<SoundEvent> WILD_BOAR1 = REGISTRY.register("wild_boar1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "wild_boar1")));
	public static final RegistryObject<SoundEvent> WILD_BOAR2 = REGISTRY.register("wild_boar2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "wild_boar2")));
	public static final RegistryObject<SoundEvent> WILD_BOAR3 = REGISTRY.register("wild_boar3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "wild_boar3")));
	public static final RegistryObject<SoundEvent> GUY_VOICE1 = REGISTRY.register("guy_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "guy_voice1")));
	public static final RegistryObject<SoundEvent> GUY_VOICE2 = REGISTRY.register("guy_voice2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "guy_voice2")));
	public static final RegistryObject<SoundEvent> GUY_VOICE3 = REGISTRY.register("guy_voice3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "guy_voice3")));
	public static final RegistryObject<SoundEvent> GUY_OPEN3 = REGISTRY.register("guy_open3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "guy_open3")));
	public static final RegistryObject<SoundEvent> GUY_OPEN8 = REGISTRY.register("guy_open8", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "guy_open8")));
	public static final RegistryObject<SoundEvent> NINETAILS_MODE = REGISTRY.register("ninetails_mode", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_mode")));
	/**
	 * The key narutoto:ninetails_mode_hand is distinct from ninetails_mode on the previous line.
	 * Extending an existing name creates a new event, and the shorter event is left unchanged.
	 */
	public static final RegistryObject<SoundEvent> NINETAILS_MODE_HAND = REGISTRY.register("ninetails_mode_hand", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_mode_hand")));
	public static final RegistryObject<SoundEvent> SUSANOO_BLOCK = REGISTRY.register("susanoo_block", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_block")));
	public static final RegistryObject<SoundEvent> KAMUI = REGISTRY.register("kamui", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kamui")));
	public static final RegistryObject<SoundEvent> KAMUI_SUCK = REGISTRY.register("kamui_suck", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kamui_suck")));
	public static final RegistryObject<SoundEvent> KAMUI2 = REGISTRY.register("kamui2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kamui2")));
	public static final RegistryObject<SoundEvent> GOKA_MEKKYAKU = REGISTRY.register("goka_mekkyaku", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "goka_mekkyaku")));
	public static final RegistryObject<SoundEvent> BANSHO_TENIN = REGISTRY.register("bansho_tenin", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "bansho_tenin")));
	public static final RegistryObject<SoundEvent> RINNEGAN_OPEN = REGISTRY.register("rinnegan_open", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "rinnegan_open")));
	/**
	 * shinra_tensei and shinra_tensei2 are registered one after the other as two independent
	 * entries, and neither depends on the other being present.
	 */
	public static final RegistryObject<SoundEvent> SHINRA_TENSEI = REGISTRY.register("shinra_tensei", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shinra_tensei")));
	public static final RegistryObject<SoundEvent> SHINRA_TENSEI2 = REGISTRY.register("shinra_tensei2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shinra_tensei2")));
	public static final RegistryObject<SoundEvent> PAIN = REGISTRY.register("pain", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "pain")));
	public static final RegistryObject<SoundEvent> SUSANOO_COMPLETE = REGISTRY.register("susanoo_complete", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_complete")));
	public static final RegistryObject<SoundEvent> SUSANOO_SHOOT = REGISTRY.register("susanoo_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_shoot")));
	public static final RegistryObject<SoundEvent> CHO_MINI_BIJUDAMA = REGISTRY.register("cho_mini_bijudama", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "cho_mini_bijudama")));
	public static final RegistryObject<SoundEvent> SHOSEN_JUTSU = REGISTRY.register("shosen_jutsu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shosen_jutsu")));
	public static final RegistryObject<SoundEvent> CHAKRA_NO_MESU = REGISTRY.register("chakra_no_mesu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chakra_no_mesu")));
	public static final RegistryObject<SoundEvent> CHAKRA_NO_MESU_HIT = REGISTRY.register("chakra_no_mesu_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chakra_no_mesu_hit")));
	public static final RegistryObject<SoundEvent> BYAKUGAN_OPEN = REGISTRY.register("byakugan_open", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "byakugan_open")));
	public static final RegistryObject<SoundEvent> JUKEN_HIT = REGISTRY.register("juken_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "juken_hit")));
	public static final RegistryObject<SoundEvent> HAKKESHO_KAITEN = REGISTRY.register("hakkesho_kaiten", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hakkesho_kaiten")));
	public static final RegistryObject<SoundEvent> HAKKE_KUSHO = REGISTRY.register("hakke_kusho", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hakke_kusho")));
	public static final RegistryObject<SoundEvent> GOREMU = REGISTRY.register("goremu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "goremu")));
	/**
	 * This call is also wrapped only for length. ResourceLocation sets no short length limit on
	 * paths, so the full key narutoto:hakke_rokujuyon_sho_release is accepted unchanged and must
	 * be spelled in full in sounds.json.
	 */
	public static final RegistryObject<SoundEvent> HAKKE_ROKUJUYON_SHO_RELEASE = REGISTRY.register("hakke_rokujuyon_sho_release",
			() -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hakke_rokujuyon_sho_release")));
	/**
	 * A separate entry from the release sound above, with the same prefix and a different ending.
	 * Its key is narutoto:hakke_rokujuyon_sho_hit.
	 */
	public static final RegistryObject<SoundEvent> HAKKE_ROKUJUYON_SHO_HIT = REGISTRY.register("hakke_rokujuyon_sho_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hakke_rokujuyon_sho_hit")));
	public static final RegistryObject<SoundEvent> NEJI_KAITEN = REGISTRY.register("neji_kaiten", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "neji_kaiten")));
	public static final RegistryObject<SoundEvent> NEJI_HAKKE_KUSHO = REGISTRY.register("neji_hakke_kusho", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "neji_hakke_kusho")));
	public static final RegistryObject<SoundEvent> NEJI_VOICE1 = REGISTRY.register("neji_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "neji_voice1")));
	public static final RegistryObject<SoundEvent> NEJI_VOICE2 = REGISTRY.register("neji_voice2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "neji_voice2")));
	public static final RegistryObject<SoundEvent> NEJI_VOICE3 = REGISTRY.register("neji_voice3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "neji_voice3")));
	/**
	 * One of the shortest paths in the file. Its key is narutoto:bell, and the namespace keeps it
	 * apart from any sound outside this mod, whatever the spelling.
	 */
	public static final RegistryObject<SoundEvent> BELL = REGISTRY.register("bell", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "bell")));
	public static final RegistryObject<SoundEvent> KURAMA_MODE = REGISTRY.register("kurama_mode", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kurama_mode")));
	public static final RegistryObject<SoundEvent> KURAMA_FULL_MODE = REGISTRY.register("kurama_full_mode", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kurama_full_mode")));
	public static final RegistryObject<SoundEvent> SUSANOO_ATTACK_PERFECT = REGISTRY.register("susanoo_attack_perfect", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_attack_perfect")));
	public static final RegistryObject<SoundEvent> SASUKE_PERFECT = REGISTRY.register("sasuke_perfect", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_perfect")));
	public static final RegistryObject<SoundEvent> SUSANOO_PERFECT = REGISTRY.register("susanoo_perfect", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_perfect")));
	public static final RegistryObject<SoundEvent> SUSANOO_RANDOM_ROAR = REGISTRY.register("susanoo_random_roar", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_random_roar")));
	public static final RegistryObject<SoundEvent> SUSANOO_ATTACK2_PERFECT = REGISTRY.register("susanoo_attack2_perfect", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "susanoo_attack2_perfect")));
	public static final RegistryObject<SoundEvent> BYAKUGO = REGISTRY.register("byakugo", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "byakugo")));
	public static final RegistryObject<SoundEvent> SUIDANHA = REGISTRY.register("suidanha", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "suidanha")));
	public static final RegistryObject<SoundEvent> KEIJUGAN = REGISTRY.register("keijugan", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "keijugan")));
	public static final RegistryObject<SoundEvent> HAIJINKAGURE = REGISTRY.register("haijinkagure", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "haijinkagure")));
	public static final RegistryObject<SoundEvent> SHINKUHA = REGISTRY.register("shinkuha", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shinkuha")));
	public static final RegistryObject<SoundEvent> JIRAIYA_TALK = REGISTRY.register("jiraiya_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jiraiya_talk")));
	/**
	 * Each talk entry is its own event with its own key, such as narutoto:guy_talk here. Adding a
	 * speaker means adding a field with a new matching string in both places and a new sounds.json
	 * key.
	 */
	public static final RegistryObject<SoundEvent> GUY_TALK = REGISTRY.register("guy_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "guy_talk")));
	public static final RegistryObject<SoundEvent> MINATO_TALK = REGISTRY.register("minato_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "minato_talk")));
	public static final RegistryObject<SoundEvent> TSUNADE_TALK = REGISTRY.register("tsunade_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "tsunade_talk")));
	public static final RegistryObject<SoundEvent> IRUKA_TALK = REGISTRY.register("iruka_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "iruka_talk")));
	public static final RegistryObject<SoundEvent> KILLERBEE_TALK = REGISTRY.register("killerbee_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "killerbee_talk")));
	public static final RegistryObject<SoundEvent> TENTEN_TALK = REGISTRY.register("tenten_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "tenten_talk")));
	public static final RegistryObject<SoundEvent> TEUCHI_TALK = REGISTRY.register("teuchi_talk", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "teuchi_talk")));
	public static final RegistryObject<SoundEvent> KONGO_FUSA = REGISTRY.register("kongo_fusa", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kongo_fusa")));
	public static final RegistryObject<SoundEvent> KONGO_FUSA_DAMAGE = REGISTRY.register("kongo_fusa_damage", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kongo_fusa_damage")));
	public static final RegistryObject<SoundEvent> HAKKE_FUIN = REGISTRY.register("hakke_fuin", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hakke_fuin")));
	public static final RegistryObject<SoundEvent> HAKKE_FUIN_BIJU = REGISTRY.register("hakke_fuin_biju", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "hakke_fuin_biju")));
	public static final RegistryObject<SoundEvent> NINETAILS_ATTACK2 = REGISTRY.register("ninetails_attack2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "ninetails_attack2")));
	public static final RegistryObject<SoundEvent> KAGEMANE_NO_JUTSU = REGISTRY.register("kagemane_no_jutsu", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kagemane_no_jutsu")));
	public static final RegistryObject<SoundEvent> MOKUJOHEKI = REGISTRY.register("mokujoheki", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "mokujoheki")));
	public static final RegistryObject<SoundEvent> SHICHURO = REGISTRY.register("shichuro", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "shichuro")));
	public static final RegistryObject<SoundEvent> MOKUSATSU_SHIBARI = REGISTRY.register("mokusatsu_shibari", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "mokusatsu_shibari")));
	/**
	 * Wrapped over two lines for length only. It registers narutoto:mokusatsu_shibari_damage,
	 * independent of mokusatsu_shibari on the line above.
	 */
	public static final RegistryObject<SoundEvent> MOKUSATSU_SHIBARI_DAMAGE = REGISTRY.register("mokusatsu_shibari_damage",
			() -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "mokusatsu_shibari_damage")));
	public static final RegistryObject<SoundEvent> SASHIKI_SPAWN = REGISTRY.register("sashiki_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sashiki_spawn")));
	public static final RegistryObject<SoundEvent> SASHIKI_SHOOT = REGISTRY.register("sashiki_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sashiki_shoot")));
	/**
	 * Also wrapped for length only. Its key is narutoto:jukai_kotan_hashirama, and it has no link
	 * to jukai_kotan_spawn below, since keys share no structure beyond their text.
	 */
	public static final RegistryObject<SoundEvent> JUKAI_KOTAN_HASHIRAMA = REGISTRY.register("jukai_kotan_hashirama",
			() -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jukai_kotan_hashirama")));
	public static final RegistryObject<SoundEvent> JUKAI_KOTAN_SPAWN = REGISTRY.register("jukai_kotan_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jukai_kotan_spawn")));
	public static final RegistryObject<SoundEvent> KAKASHI_RAIKIRI = REGISTRY.register("kakashi_raikiri", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kakashi_raikiri")));
	public static final RegistryObject<SoundEvent> RAIJU_TSUIGA_SPAWN = REGISTRY.register("raiju_tsuiga_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "raiju_tsuiga_spawn")));
	public static final RegistryObject<SoundEvent> RAIJU_TSUIGA_BITE = REGISTRY.register("raiju_tsuiga_bite", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "raiju_tsuiga_bite")));
	public static final RegistryObject<SoundEvent> KAKASHI_RAIJU_TSUIGA = REGISTRY.register("kakashi_raiju_tsuiga", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "kakashi_raiju_tsuiga")));
	/**
	 * This is narutoto:amaterasu_sasuke, a different event from sasuke_amaterasu registered
	 * earlier, because the path strings differ.
	 */
	public static final RegistryObject<SoundEvent> AMATERASU_SASUKE = REGISTRY.register("amaterasu_sasuke", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "amaterasu_sasuke")));
	public static final RegistryObject<SoundEvent> CHIDORI_SASUKE = REGISTRY.register("chidori_sasuke", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chidori_sasuke")));
	public static final RegistryObject<SoundEvent> GORYUKA_SASUKE = REGISTRY.register("goryuka_sasuke", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "goryuka_sasuke")));
	public static final RegistryObject<SoundEvent> BANSHO_TENIN_SASUKE = REGISTRY.register("bansho_tenin_sasuke", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "bansho_tenin_sasuke")));
	public static final RegistryObject<SoundEvent> SASUKE_VOICE1 = REGISTRY.register("sasuke_voice1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_voice1")));
	public static final RegistryObject<SoundEvent> SASUKE_VOICE2 = REGISTRY.register("sasuke_voice2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_voice2")));
	public static final RegistryObject<SoundEvent> SASUKE_VOICE3 = REGISTRY.register("sasuke_voice3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_voice3")));
	public static final RegistryObject<SoundEvent> SASUKE_VOICE4 = REGISTRY.register("sasuke_voice4", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_voice4")));
	public static final RegistryObject<SoundEvent> SASUKE_VOICE5 = REGISTRY.register("sasuke_voice5", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_voice5")));
	public static final RegistryObject<SoundEvent> CHIBAKU_TENSEI = REGISTRY.register("chibaku_tensei", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chibaku_tensei")));
	/**
	 * Three numbered build entries follow the base chibaku_tensei entry. Each registers
	 * independently, and nothing in the registry links them to each other or to the base key.
	 */
	public static final RegistryObject<SoundEvent> CHIBAKU_TENSEI_BUILD1 = REGISTRY.register("chibaku_tensei_build1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chibaku_tensei_build1")));
	public static final RegistryObject<SoundEvent> CHIBAKU_TENSEI_BUILD2 = REGISTRY.register("chibaku_tensei_build2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chibaku_tensei_build2")));
	public static final RegistryObject<SoundEvent> CHIBAKU_TENSEI_BUILD3 = REGISTRY.register("chibaku_tensei_build3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "chibaku_tensei_build3")));
	public static final RegistryObject<SoundEvent> PAIN_CHIBAKU_TENSEI = REGISTRY.register("pain_chibaku_tensei", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "pain_chibaku_tensei")));
	public static final RegistryObject<SoundEvent> SASUKE_CHIBAKU_TENSEI = REGISTRY.register("sasuke_chibaku_tensei", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "sasuke_chibaku_tensei")));
	public static final RegistryObject<SoundEvent> JIRAIYA_ODAMA = REGISTRY.register("jiraiya_odama", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "jiraiya_odama")));
	public static final RegistryObject<SoundEvent> BLACK_RECEIVER_HIT = REGISTRY.register("black_receiver_hit", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "black_receiver_hit")));
	public static final RegistryObject<SoundEvent> BLACK_RECEIVER_SPAWN = REGISTRY.register("black_receiver_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "black_receiver_spawn")));
	public static final RegistryObject<SoundEvent> PAIN_SOUND1 = REGISTRY.register("pain_sound1", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "pain_sound1")));
	public static final RegistryObject<SoundEvent> PAIN_SUMMON = REGISTRY.register("pain_summon", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "pain_summon")));
	/**
	 * The key is narutoto:king_of_hell_eat. Multi-word paths use underscores, which the path rules
	 * accept, and the constant repeats the path in upper case.
	 */
	public static final RegistryObject<SoundEvent> KING_OF_HELL_EAT = REGISTRY.register("king_of_hell_eat", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "king_of_hell_eat")));
	public static final RegistryObject<SoundEvent> PAIN_SOUND2 = REGISTRY.register("pain_sound2", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "pain_sound2")));
	/**
	 * Last entry in the register. A new sound can be added as another static final field anywhere
	 * below REGISTRY, using the same lowercase string both as the register name and as the
	 * ResourceLocation path, together with a matching key in assets/narutoto/sounds.json.
	 */
	public static final RegistryObject<SoundEvent> PAIN_SOUND3 = REGISTRY.register("pain_sound3", () -> SoundEvent.m_262824_(new ResourceLocation("narutoto", "pain_sound3")));
}
