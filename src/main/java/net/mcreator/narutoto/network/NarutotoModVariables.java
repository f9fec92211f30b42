/*
 * Keeps the mod's persistent state in two records and mirrors each to clients. PlayerVariables is
 * attached to every player by PlayerVariablesAttacher and saved through PlayerVariablesProvider,
 * and clonePlayer copies it onto the new entity after death or a dimension return. MapVariables is
 * a single SavedData record that the server finds through get. Server code changes fields and then
 * calls syncPlayerVariables or syncData. These turn the whole record into a CompoundTag and send
 * it, and the matching SyncMessage handler overwrites the client's copy. Login and dimension
 * changes resend both records; respawn resends only the player's.
 */
package net.mcreator.narutoto.network;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.procedures.SetGlobalSkilledProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The player's variables (a capability on every player, saved with it) and the world's variables (saved data of the
 * overworld). The server owns both; each change is sent to the client by syncPlayerVariables or syncData.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NarutotoModVariables {
	/**
	 * Handle used by every lookup of the player record. It only finds records once
	 * registerCapabilities has registered PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The two sync messages use the same registration scheme as the button messages: encoder,
		// buffer-reading constructor as decoder, and handler.
		NarutotoMod.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
		NarutotoMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Without this registration getCapability finds nothing, and of() hands out throwaway
		// defaults for every player.
		event.register(PlayerVariables.class);
	}

	private static PlayerVariables of(Entity entity) {
		// Returns the attached record. When none is attached (not a player, or capabilities
		// invalidated), it returns a new default PlayerVariables tied to nothing, so changes to it
		// are lost and a sync from it sends defaults.
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// On login the player's record and the world record both go to that player, so the
			// client copy starts from the server's values.
			Player player = event.getEntity();
			of(player).syncPlayerVariables(player);
			MapVariables.get(player.m_9236_()).syncTo(player);
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn resends only the player's record; the world record on the client is left as
			// it was.
			Player player = event.getEntity();
			of(player).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Resends both records. get looks up a fixed level key whatever level the player is
			// in, so the world record is just sent again here, not swapped.
			Player player = event.getEntity();
			of(player).syncPlayerVariables(player);
			MapVariables.get(player.m_9236_()).syncTo(player);
		}

		// Every field is kept, on death too: it is the player's progress (level, jutsu, missions, villages).
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity's capabilities are invalidated when it is removed. Reviving them
			// first lets of() find the real record instead of returning empty defaults.
			event.getOriginal().reviveCaps();
			PlayerVariables original = of(event.getOriginal());
			PlayerVariables clone = of(event.getEntity());
			// Copies every field through a full writeNBT and readNBT round trip, so a field left
			// out of either method is not carried to the new entity.
			clone.readNBT(original.writeNBT());
			// ninja_level is reset only on death, and only when the KEEP_NINJA_LEVEL check through
			// m_46207_ is false; every other field carries over. Example: dying at ninja_level 12
			// with the rule off gives the new entity 0. A clone that is not a death keeps 12.
			if (event.isWasDeath() && !event.getEntity().m_9236_().m_46469_().m_46207_(NarutotoModGameRules.KEEP_NINJA_LEVEL))
				clone.ninja_level = 0;
			// Invalidates the old capabilities again now that the copy is taken, undoing
			// reviveCaps.
			event.getOriginal().invalidateCaps();
			// Sends the copied, possibly reset values to the client.
			clone.syncPlayerVariables(event.getEntity());
		}
	}

	/**
	 * World-wide values kept as one SavedData record. After changing a field, server code must
	 * call syncData, or clients keep their last copy.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which the record sits in data storage. Renaming it makes get build a fresh
		 * record and rerun SetGlobalSkilledProcedure instead of loading the old one.
		 */
		public static final String DATA_NAME = "narutoto_mapvars";
		/**
		 * A single client copy shared by every client level. It starts at defaults and is
		 * overwritten only by MapVariablesSyncMessage.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * Twelve doubles in four letter groups (a, b, c, s), each with a plain, _attack and
		 * _consistent value. All start at 0 until get's first-creation step fills them.
		 */
		public double a_skilled = 0;
		public double a_skilled_attack = 0;
		public double a_skilled_consistent = 0;
		/**
		 * Starts empty; saved and synced under its own key like the numeric fields.
		 */
		public String all_team = "";
		public double b_skilled = 0;
		public double b_skilled_attack = 0;
		public double b_skilled_consistent = 0;
		public double c_skilled = 0;
		public double c_skilled_attack = 0;
		public double c_skilled_consistent = 0;
		/**
		 * World-wide flag, false until set; saved and synced with the rest of the record.
		 */
		public boolean jinchuriki9 = false;
		public double s_skilled = 0;
		public double s_skilled_attack = 0;
		public double s_skilled_consistent = 0;

		/**
		 * Builds a record from a stored tag; get uses it when the storage already holds DATA_NAME.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Overwrites each field from the tag under the same key that m_7176_ writes. It runs both
		 * on load from storage and on the client for every sync. A field left out here would keep
		 * a stale value on the client after a sync.
		 */
		public void read(CompoundTag nbt) {
			a_skilled = nbt.m_128459_("a_skilled");
			a_skilled_attack = nbt.m_128459_("a_skilled_attack");
			a_skilled_consistent = nbt.m_128459_("a_skilled_consistent");
			all_team = nbt.m_128461_("all_team");
			b_skilled = nbt.m_128459_("b_skilled");
			b_skilled_attack = nbt.m_128459_("b_skilled_attack");
			b_skilled_consistent = nbt.m_128459_("b_skilled_consistent");
			c_skilled = nbt.m_128459_("c_skilled");
			c_skilled_attack = nbt.m_128459_("c_skilled_attack");
			c_skilled_consistent = nbt.m_128459_("c_skilled_consistent");
			jinchuriki9 = nbt.m_128471_("jinchuriki9");
			s_skilled = nbt.m_128459_("s_skilled");
			s_skilled_attack = nbt.m_128459_("s_skilled_attack");
			s_skilled_consistent = nbt.m_128459_("s_skilled_consistent");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("a_skilled", a_skilled);
			nbt.m_128347_("a_skilled_attack", a_skilled_attack);
			nbt.m_128347_("a_skilled_consistent", a_skilled_consistent);
			nbt.m_128359_("all_team", all_team);
			nbt.m_128347_("b_skilled", b_skilled);
			nbt.m_128347_("b_skilled_attack", b_skilled_attack);
			nbt.m_128347_("b_skilled_consistent", b_skilled_consistent);
			nbt.m_128347_("c_skilled", c_skilled);
			nbt.m_128347_("c_skilled_attack", c_skilled_attack);
			nbt.m_128347_("c_skilled_consistent", c_skilled_consistent);
			nbt.m_128379_("jinchuriki9", jinchuriki9);
			nbt.m_128347_("s_skilled", s_skilled);
			nbt.m_128347_("s_skilled_attack", s_skilled_attack);
			nbt.m_128347_("s_skilled_consistent", s_skilled_consistent);
			return nbt;
		}

		/**
		 * Flags the record through m_77762_, then sends a full copy to all connected players, but
		 * only for a server-side accessor. With a client world it flags the client copy and sends
		 * nothing.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof ServerLevelAccessor)
				NarutotoMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		/**
		 * Sends the record to one player only; any entity that is not a ServerPlayer gets nothing.
		 * The login and dimension handlers call it.
		 */
		void syncTo(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MapVariablesSyncMessage(this));
		}

		// The server keeps one copy in the overworld's data storage; a client level reads the copy last synced.
		// A world's copy gets its skill rates (SetGlobalSkilledProcedure) once, when it is first made, not on each load.
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// A one-element array lets the factory lambda record that it ran. It stays null
				// when storage already had the record.
				MapVariables[] made = {null};
				// Looks up DATA_NAME in the data storage of the fixed level key. It builds the
				// record with load from saved data, or with the factory lambda when none exists.
				MapVariables data = serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, () -> made[0] = new MapVariables(), DATA_NAME);
				// Only a newly made record gets SetGlobalSkilledProcedure. Example: the first get
				// in a new world sets made[0] and runs it once; later calls find the stored record
				// and skip it.
				if (made[0] != null)
					SetGlobalSkilledProcedure.execute(world);
				return data;
			}
			// Any accessor that is not server-side, including every client level, gets the shared
			// clientSide copy.
			return clientSide;
		}
	}

	/**
	 * A whole-record snapshot of MapVariables sent from the server to clients.
	 */
	public static class MapVariablesSyncMessage {
		/**
		 * Taken at construction, so later changes to the record are not in an already built
		 * message.
		 */
		private final CompoundTag data;

		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes the tag that buffer wrote.
			this.data = buffer.m_130260_();
		}

		public MapVariablesSyncMessage(MapVariables data) {
			// Fills a new tag through m_7176_, leaving the live record untouched.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only where there is no sender, that is on the client. A copy arriving at
				// the server is ignored.
				if (context.getSender() == null)
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Owns one PlayerVariables per attached player. Forge saves and loads it with the entity
	 * through serializeNBT and deserializeNBT.
	 */
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the same record, so every getCapability call for this player yields one shared
		 * object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only PLAYER_VARIABLES_CAPABILITY; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saves exactly what writeNBT produces, so saving and syncing share one field list.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Delegates to readNBT, which needs a CompoundTag.
			playerVariables.readNBT(nbt);
		}
	}

	@Mod.EventBusSubscriber
	public static class PlayerVariablesAttacher {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the record; for other entities of() returns a throwaway
			// default. The narutoto:player_variables key names this data in the entity's save, so
			// changing it leaves old saves unread.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("narutoto", "player_variables"), new PlayerVariablesProvider());
		}
	}

	/**
	 * Per-player values: doubles, booleans and strings, all starting at 0, false or empty except
	 * sharingan_scale. Each field needs a declaration, a line in writeNBT and a matching line in
	 * readNBT with the writer and reader for its type. A field missing from either is not saved,
	 * not carried over by clonePlayer and not synced.
	 */
	public static class PlayerVariables {
		public double accumulate_power = 0;
		public boolean aggro_only_mode = false;
		public double amaterasu_cd = 0;
		public double asa_kujaku_cd = 0;
		public double attribute_chakra = 0;
		public double attribute_dojutsu = 0;
		public double attribute_health = 0;
		public double attribute_intelligence = 0;
		public double attribute_ninjutsu = 0;
		public double attribute_point = 0;
		public double attribute_sum = 0;
		public double attribute_taijutsu = 0;
		/**
		 * Separate from attribute_sum, with its own key; code that reads one never sees the
		 * other's value.
		 */
		public double attritube_sum = 0;
		public double big_jump_animation = 0;
		public boolean byakugan_transplant = false;
		public double byakugo_chakra = 0;
		public double byakugo_chakra_maximum = 0;
		public boolean byakugo_training = false;
		public double chakra = 0;
		public double chakra_cost = 0;
		public double chakra_maximum = 0;
		public double change_spec_mode = 0;
		public double chibaku_tensei_cd = 0;
		public double chidori_cd = 0;
		public double cho_odama_cd = 0;
		public double clone_count = 0;
		public boolean combat_mode = false;
		public double daiendan_cd = 0;
		public double daitoppa_cd = 0;
		public double detect_mode = 0;
		public double dojutsu_skilled = 0;
		public double doryo_dango_cd = 0;
		public double doryuX = 0;
		public double doryuY = 0;
		public double doryuZ = 0;
		public double doryuheki_cd = 0;
		public double earth_skilled = 0;
		public double eight_gates = 0;
		public double eight_gates_cd = 0;
		public double eight_gates_crouch = 0;
		public double eight_gates_jump = 0;
		public double eight_gates_name = 0;
		public boolean eight_gates_training = false;
		public boolean extra_choose = false;
		public double fire_skilled = 0;
		public double fireball_cd = 0;
		public double freeze = 0;
		public double freeze2 = 0;
		public double frog_cd = 0;
		public double fuin_skilled = 0;
		public double gamayuendan_cd = 0;
		public double goka_mekkyaku_cd = 0;
		public double goremu_cd = 0;
		public double goryuka_cd = 0;
		public double haijinkagure_cd = 0;
		public double hakke_fuin_cd = 0;
		public double hakke_kusho_cd = 0;
		public double hakke_rokujuyon_sho_cd = 0;
		public boolean have_clan = false;
		public boolean have_village = false;
		public double health = 0;
		public double hide_gear = 0;
		/**
		 * Five numbered X/Y/Z sets (suffix 1 to 5), each coordinate its own double and its own
		 * key.
		 */
		public double hiraishinX1 = 0;
		public double hiraishinX2 = 0;
		public double hiraishinX3 = 0;
		public double hiraishinX4 = 0;
		public double hiraishinX5 = 0;
		public double hiraishinY1 = 0;
		public double hiraishinY2 = 0;
		public double hiraishinY3 = 0;
		public double hiraishinY4 = 0;
		public double hiraishinY5 = 0;
		public double hiraishinZ1 = 0;
		public double hiraishinZ2 = 0;
		public double hiraishinZ3 = 0;
		public double hiraishinZ4 = 0;
		public double hiraishinZ5 = 0;
		public double hiraishin_count = 0;
		public boolean hiraishin_jutsu = false;
		public double hiraishin_timer = 0;
		public boolean hiraishin_training = false;
		public double hirudora_cd = 0;
		public double hyuga_skilled = 0;
		public double if_byakugan = 0;
		public double if_byakugo = 0;
		public double if_chidori = 0;
		public boolean if_holding_z = false;
		public double if_kaiten = 0;
		public double if_kamui_intangible = 0;
		public double if_kejugan = 0;
		public boolean if_missing_nin = false;
		public double if_ninetails = 0;
		public double if_ninetails_armor = 0;
		public double if_rasengan = 0;
		public double if_running = 0;
		public double if_sharigan = 0;
		public boolean if_show_earth = false;
		public boolean if_show_fire = false;
		public boolean if_show_hyuga = false;
		public boolean if_show_iwa = false;
		public boolean if_show_kiri = false;
		public boolean if_show_konoha = false;
		public boolean if_show_kumo = false;
		public boolean if_show_lightning = false;
		public boolean if_show_nara = false;
		public boolean if_show_suna = false;
		public boolean if_show_uchiha = false;
		public boolean if_show_uzumaki = false;
		public boolean if_show_water = false;
		public boolean if_show_wind = false;
		public boolean if_show_wood = false;
		public double if_susanoo = 0;
		public double if_tsukuyomi = 0;
		public double if_using_amaterasu = 0;
		public double if_using_kamui = 0;
		public double if_using_shuiro = 0;
		public double immune_detect = 0;
		public boolean intangible = false;
		public double iryo_skilled = 0;
		public boolean iryo_training = false;
		public double iwa_friendship_value = 0;
		/**
		 * A string kept beside iwa_friendship_value under its own key; nothing here ties the two
		 * together. Kiri, konoha, kumo and suna have the same pairing.
		 */
		public String iwa_fv = "";
		public double jinchuriki = 0;
		public double jukai_kotan_cd = 0;
		public double jukai_kotan_x = 0;
		public double jukai_kotan_y = 0;
		public double jukai_kotan_z = 0;
		public double jutsu_choosed = 0;
		public String jutsu_choosed_name = "";
		public double jutsu_crouch_time = 0;
		/**
		 * jutsu_key and jutsu_key1 to jutsu_key20 are 21 separate strings, all starting empty.
		 */
		public String jutsu_key = "";
		public String jutsu_key1 = "";
		public String jutsu_key10 = "";
		public String jutsu_key11 = "";
		public String jutsu_key12 = "";
		public String jutsu_key13 = "";
		public String jutsu_key14 = "";
		public String jutsu_key15 = "";
		public String jutsu_key16 = "";
		public String jutsu_key17 = "";
		public String jutsu_key18 = "";
		public String jutsu_key19 = "";
		public String jutsu_key2 = "";
		public String jutsu_key20 = "";
		public String jutsu_key3 = "";
		public String jutsu_key4 = "";
		public String jutsu_key5 = "";
		public String jutsu_key6 = "";
		public String jutsu_key7 = "";
		public String jutsu_key8 = "";
		public String jutsu_key9 = "";
		public double jutsu_point = 0;
		public double kage_nui_cd = 0;
		public double kagutsuchi_cd = 0;
		public double kaiten_cd = 0;
		public double kamui_transfer_cd = 0;
		public double kaze_no_yaiba_cd = 0;
		public double kiri_friendship_value = 0;
		public String kiri_fv = "";
		public double kirin_cd = 0;
		public double konoha_friendship_value = 0;
		public String konoha_fv = "";
		public double konoha_senpu_cd = 0;
		public double kumo_friendship_value = 0;
		public String kumo_fv = "";
		public boolean learned_byakugo = false;
		public String learned_jutsu = "";
		public double levelup_need = 0;
		public double lightning_skilled = 0;
		public double mailbox_x = 0;
		public double mailbox_y = 0;
		public double mailbox_z = 0;
		public double mangekyo_count = 0;
		public String mangekyo_owner = "";
		public double max_health = 0;
		public double mission = 0;
		public double mission2_count = 0;
		public String mission_owner_name = "";
		public double mizuranpa_cd = 0;
		public double mokujoheki_cd = 0;
		public double money = 0;
		public double nara_skilled = 0;
		public double ninetails_cage_facing = 0;
		public double ninetails_cd = 0;
		public double ninetails_count = 0;
		public double ninja = 0;
		public double ninja_experience = 0;
		/**
		 * The only field clonePlayer may change: reset to 0 on death unless KEEP_NINJA_LEVEL says
		 * to keep it.
		 */
		public double ninja_level = 0;
		public double raiju_tsuiga_cd = 0;
		public double raikyu_cd = 0;
		public double rasengan_cd = 0;
		public double rasengan_skilled = 0;
		public double rasenshuriken_cd = 0;
		public double retsudo_tensho_cd = 0;
		public double rinnegan_count = 0;
		public double sage_chakra = 0;
		public double sage_chakra_maximum = 0;
		public double sage_detect = 0;
		public double sage_mode_crouch = 0;
		public boolean sage_mode_training = false;
		public double sage_skilled = 0;
		public double sashiki_cd = 0;
		public double sekizo_count = 0;
		public double senin_mode = 0;
		public double sharingan_genjutsu_cd = 0;
		public double sharingan_offset_x = 0;
		public double sharingan_offset_y = 0;
		/**
		 * The only field whose default is 1 instead of 0, false or empty. A fresh record from of()
		 * also has 1.
		 */
		public double sharingan_scale = 1;
		public boolean sharingan_transplant = false;
		public double shichuro_cd = 0;
		public double shinkuha_cd = 0;
		public double shinra_tensei_cd = 0;
		public double show_rank = 0;
		public double stop_jutsu = 0;
		public double substitution = 0;
		public double suidanha_cd = 0;
		public double suiro_cd = 0;
		public double suiryudan_cd = 0;
		public double summoning_cd = 0;
		public double suna_friendship_value = 0;
		public String suna_fv = "";
		public double susanoo_type = 0;
		public double taijutsu_skilled = 0;
		public double tailed_beast_skilled = 0;
		public double tarengan_cd = 0;
		public String team = "";
		public String team_invite = "";
		public String team_inviter = "";
		public double timer_crouch = 0;
		public double tsukuyomi_stop_flashing = 0;
		public double ura_renge_cd = 0;
		public double using_chakra_no_mesu = 0;
		public double walk_on_water = 0;
		public double water_skilled = 0;
		public double wind_skilled = 0;
		public double wood_skilled = 0;
		public double yagai_cd = 0;

		/**
		 * Sends the full record to that one player only, so other clients never receive it. A call
		 * with a client-side entity sends nothing. Server code must call it after changing fields,
		 * or the client keeps stale values.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Builds a new tag on every call, so each result is an independent snapshot.
			CompoundTag nbt = new CompoundTag();
			// Doubles go through m_128347_, booleans through m_128379_ and strings through
			// m_128359_. readNBT must use the matching reader for the same key.
			nbt.m_128347_("accumulate_power", accumulate_power);
			nbt.m_128379_("aggro_only_mode", aggro_only_mode);
			nbt.m_128347_("amaterasu_cd", amaterasu_cd);
			nbt.m_128347_("asa_kujaku_cd", asa_kujaku_cd);
			nbt.m_128347_("attribute_chakra", attribute_chakra);
			nbt.m_128347_("attribute_dojutsu", attribute_dojutsu);
			nbt.m_128347_("attribute_health", attribute_health);
			nbt.m_128347_("attribute_intelligence", attribute_intelligence);
			nbt.m_128347_("attribute_ninjutsu", attribute_ninjutsu);
			nbt.m_128347_("attribute_point", attribute_point);
			nbt.m_128347_("attribute_sum", attribute_sum);
			nbt.m_128347_("attribute_taijutsu", attribute_taijutsu);
			nbt.m_128347_("attritube_sum", attritube_sum);
			nbt.m_128347_("big_jump_animation", big_jump_animation);
			nbt.m_128379_("byakugan_transplant", byakugan_transplant);
			nbt.m_128347_("byakugo_chakra", byakugo_chakra);
			nbt.m_128347_("byakugo_chakra_maximum", byakugo_chakra_maximum);
			nbt.m_128379_("byakugo_training", byakugo_training);
			nbt.m_128347_("chakra", chakra);
			nbt.m_128347_("chakra_cost", chakra_cost);
			nbt.m_128347_("chakra_maximum", chakra_maximum);
			nbt.m_128347_("change_spec_mode", change_spec_mode);
			nbt.m_128347_("chibaku_tensei_cd", chibaku_tensei_cd);
			nbt.m_128347_("chidori_cd", chidori_cd);
			nbt.m_128347_("cho_odama_cd", cho_odama_cd);
			nbt.m_128347_("clone_count", clone_count);
			nbt.m_128379_("combat_mode", combat_mode);
			nbt.m_128347_("daiendan_cd", daiendan_cd);
			nbt.m_128347_("daitoppa_cd", daitoppa_cd);
			nbt.m_128347_("detect_mode", detect_mode);
			nbt.m_128347_("dojutsu_skilled", dojutsu_skilled);
			nbt.m_128347_("doryo_dango_cd", doryo_dango_cd);
			nbt.m_128347_("doryuX", doryuX);
			nbt.m_128347_("doryuY", doryuY);
			nbt.m_128347_("doryuZ", doryuZ);
			nbt.m_128347_("doryuheki_cd", doryuheki_cd);
			nbt.m_128347_("earth_skilled", earth_skilled);
			nbt.m_128347_("eight_gates", eight_gates);
			nbt.m_128347_("eight_gates_cd", eight_gates_cd);
			nbt.m_128347_("eight_gates_crouch", eight_gates_crouch);
			nbt.m_128347_("eight_gates_jump", eight_gates_jump);
			nbt.m_128347_("eight_gates_name", eight_gates_name);
			nbt.m_128379_("eight_gates_training", eight_gates_training);
			nbt.m_128379_("extra_choose", extra_choose);
			nbt.m_128347_("fire_skilled", fire_skilled);
			nbt.m_128347_("fireball_cd", fireball_cd);
			nbt.m_128347_("freeze", freeze);
			nbt.m_128347_("freeze2", freeze2);
			nbt.m_128347_("frog_cd", frog_cd);
			nbt.m_128347_("fuin_skilled", fuin_skilled);
			nbt.m_128347_("gamayuendan_cd", gamayuendan_cd);
			nbt.m_128347_("goka_mekkyaku_cd", goka_mekkyaku_cd);
			nbt.m_128347_("goremu_cd", goremu_cd);
			nbt.m_128347_("goryuka_cd", goryuka_cd);
			nbt.m_128347_("haijinkagure_cd", haijinkagure_cd);
			nbt.m_128347_("hakke_fuin_cd", hakke_fuin_cd);
			nbt.m_128347_("hakke_kusho_cd", hakke_kusho_cd);
			nbt.m_128347_("hakke_rokujuyon_sho_cd", hakke_rokujuyon_sho_cd);
			nbt.m_128379_("have_clan", have_clan);
			nbt.m_128379_("have_village", have_village);
			nbt.m_128347_("health", health);
			nbt.m_128347_("hide_gear", hide_gear);
			nbt.m_128347_("hiraishinX1", hiraishinX1);
			nbt.m_128347_("hiraishinX2", hiraishinX2);
			nbt.m_128347_("hiraishinX3", hiraishinX3);
			nbt.m_128347_("hiraishinX4", hiraishinX4);
			nbt.m_128347_("hiraishinX5", hiraishinX5);
			nbt.m_128347_("hiraishinY1", hiraishinY1);
			nbt.m_128347_("hiraishinY2", hiraishinY2);
			nbt.m_128347_("hiraishinY3", hiraishinY3);
			nbt.m_128347_("hiraishinY4", hiraishinY4);
			nbt.m_128347_("hiraishinY5", hiraishinY5);
			nbt.m_128347_("hiraishinZ1", hiraishinZ1);
			nbt.m_128347_("hiraishinZ2", hiraishinZ2);
			nbt.m_128347_("hiraishinZ3", hiraishinZ3);
			nbt.m_128347_("hiraishinZ4", hiraishinZ4);
			nbt.m_128347_("hiraishinZ5", hiraishinZ5);
			nbt.m_128347_("hiraishin_count", hiraishin_count);
			nbt.m_128379_("hiraishin_jutsu", hiraishin_jutsu);
			nbt.m_128347_("hiraishin_timer", hiraishin_timer);
			nbt.m_128379_("hiraishin_training", hiraishin_training);
			nbt.m_128347_("hirudora_cd", hirudora_cd);
			nbt.m_128347_("hyuga_skilled", hyuga_skilled);
			nbt.m_128347_("if_byakugan", if_byakugan);
			nbt.m_128347_("if_byakugo", if_byakugo);
			nbt.m_128347_("if_chidori", if_chidori);
			nbt.m_128379_("if_holding_z", if_holding_z);
			nbt.m_128347_("if_kaiten", if_kaiten);
			nbt.m_128347_("if_kamui_intangible", if_kamui_intangible);
			nbt.m_128347_("if_kejugan", if_kejugan);
			nbt.m_128379_("if_missing_nin", if_missing_nin);
			nbt.m_128347_("if_ninetails", if_ninetails);
			nbt.m_128347_("if_ninetails_armor", if_ninetails_armor);
			nbt.m_128347_("if_rasengan", if_rasengan);
			nbt.m_128347_("if_running", if_running);
			nbt.m_128347_("if_sharigan", if_sharigan);
			nbt.m_128379_("if_show_earth", if_show_earth);
			nbt.m_128379_("if_show_fire", if_show_fire);
			nbt.m_128379_("if_show_hyuga", if_show_hyuga);
			nbt.m_128379_("if_show_iwa", if_show_iwa);
			nbt.m_128379_("if_show_kiri", if_show_kiri);
			nbt.m_128379_("if_show_konoha", if_show_konoha);
			nbt.m_128379_("if_show_kumo", if_show_kumo);
			nbt.m_128379_("if_show_lightning", if_show_lightning);
			nbt.m_128379_("if_show_nara", if_show_nara);
			nbt.m_128379_("if_show_suna", if_show_suna);
			nbt.m_128379_("if_show_uchiha", if_show_uchiha);
			nbt.m_128379_("if_show_uzumaki", if_show_uzumaki);
			nbt.m_128379_("if_show_water", if_show_water);
			nbt.m_128379_("if_show_wind", if_show_wind);
			nbt.m_128379_("if_show_wood", if_show_wood);
			nbt.m_128347_("if_susanoo", if_susanoo);
			nbt.m_128347_("if_tsukuyomi", if_tsukuyomi);
			nbt.m_128347_("if_using_amaterasu", if_using_amaterasu);
			nbt.m_128347_("if_using_kamui", if_using_kamui);
			nbt.m_128347_("if_using_shuiro", if_using_shuiro);
			nbt.m_128347_("immune_detect", immune_detect);
			nbt.m_128379_("intangible", intangible);
			nbt.m_128347_("iryo_skilled", iryo_skilled);
			nbt.m_128379_("iryo_training", iryo_training);
			nbt.m_128347_("iwa_friendship_value", iwa_friendship_value);
			nbt.m_128359_("iwa_fv", iwa_fv);
			nbt.m_128347_("jinchuriki", jinchuriki);
			nbt.m_128347_("jukai_kotan_cd", jukai_kotan_cd);
			nbt.m_128347_("jukai_kotan_x", jukai_kotan_x);
			nbt.m_128347_("jukai_kotan_y", jukai_kotan_y);
			nbt.m_128347_("jukai_kotan_z", jukai_kotan_z);
			nbt.m_128347_("jutsu_choosed", jutsu_choosed);
			nbt.m_128359_("jutsu_choosed_name", jutsu_choosed_name);
			nbt.m_128347_("jutsu_crouch_time", jutsu_crouch_time);
			// Keys are the field names verbatim and are looked up by name, so the order of these
			// lines does not matter.
			nbt.m_128359_("jutsu_key", jutsu_key);
			nbt.m_128359_("jutsu_key1", jutsu_key1);
			nbt.m_128359_("jutsu_key10", jutsu_key10);
			nbt.m_128359_("jutsu_key11", jutsu_key11);
			nbt.m_128359_("jutsu_key12", jutsu_key12);
			nbt.m_128359_("jutsu_key13", jutsu_key13);
			nbt.m_128359_("jutsu_key14", jutsu_key14);
			nbt.m_128359_("jutsu_key15", jutsu_key15);
			nbt.m_128359_("jutsu_key16", jutsu_key16);
			nbt.m_128359_("jutsu_key17", jutsu_key17);
			nbt.m_128359_("jutsu_key18", jutsu_key18);
			nbt.m_128359_("jutsu_key19", jutsu_key19);
			nbt.m_128359_("jutsu_key2", jutsu_key2);
			nbt.m_128359_("jutsu_key20", jutsu_key20);
			nbt.m_128359_("jutsu_key3", jutsu_key3);
			nbt.m_128359_("jutsu_key4", jutsu_key4);
			nbt.m_128359_("jutsu_key5", jutsu_key5);
			nbt.m_128359_("jutsu_key6", jutsu_key6);
			nbt.m_128359_("jutsu_key7", jutsu_key7);
			nbt.m_128359_("jutsu_key8", jutsu_key8);
			nbt.m_128359_("jutsu_key9", jutsu_key9);
			nbt.m_128347_("jutsu_point", jutsu_point);
			nbt.m_128347_("kage_nui_cd", kage_nui_cd);
			nbt.m_128347_("kagutsuchi_cd", kagutsuchi_cd);
			nbt.m_128347_("kaiten_cd", kaiten_cd);
			nbt.m_128347_("kamui_transfer_cd", kamui_transfer_cd);
			nbt.m_128347_("kaze_no_yaiba_cd", kaze_no_yaiba_cd);
			nbt.m_128347_("kiri_friendship_value", kiri_friendship_value);
			nbt.m_128359_("kiri_fv", kiri_fv);
			nbt.m_128347_("kirin_cd", kirin_cd);
			nbt.m_128347_("konoha_friendship_value", konoha_friendship_value);
			nbt.m_128359_("konoha_fv", konoha_fv);
			nbt.m_128347_("konoha_senpu_cd", konoha_senpu_cd);
			nbt.m_128347_("kumo_friendship_value", kumo_friendship_value);
			nbt.m_128359_("kumo_fv", kumo_fv);
			nbt.m_128379_("learned_byakugo", learned_byakugo);
			nbt.m_128359_("learned_jutsu", learned_jutsu);
			nbt.m_128347_("levelup_need", levelup_need);
			nbt.m_128347_("lightning_skilled", lightning_skilled);
			nbt.m_128347_("mailbox_x", mailbox_x);
			nbt.m_128347_("mailbox_y", mailbox_y);
			nbt.m_128347_("mailbox_z", mailbox_z);
			nbt.m_128347_("mangekyo_count", mangekyo_count);
			nbt.m_128359_("mangekyo_owner", mangekyo_owner);
			nbt.m_128347_("max_health", max_health);
			nbt.m_128347_("mission", mission);
			nbt.m_128347_("mission2_count", mission2_count);
			nbt.m_128359_("mission_owner_name", mission_owner_name);
			nbt.m_128347_("mizuranpa_cd", mizuranpa_cd);
			nbt.m_128347_("mokujoheki_cd", mokujoheki_cd);
			nbt.m_128347_("money", money);
			nbt.m_128347_("nara_skilled", nara_skilled);
			nbt.m_128347_("ninetails_cage_facing", ninetails_cage_facing);
			nbt.m_128347_("ninetails_cd", ninetails_cd);
			nbt.m_128347_("ninetails_count", ninetails_count);
			nbt.m_128347_("ninja", ninja);
			nbt.m_128347_("ninja_experience", ninja_experience);
			nbt.m_128347_("ninja_level", ninja_level);
			nbt.m_128347_("raiju_tsuiga_cd", raiju_tsuiga_cd);
			nbt.m_128347_("raikyu_cd", raikyu_cd);
			nbt.m_128347_("rasengan_cd", rasengan_cd);
			nbt.m_128347_("rasengan_skilled", rasengan_skilled);
			nbt.m_128347_("rasenshuriken_cd", rasenshuriken_cd);
			nbt.m_128347_("retsudo_tensho_cd", retsudo_tensho_cd);
			nbt.m_128347_("rinnegan_count", rinnegan_count);
			nbt.m_128347_("sage_chakra", sage_chakra);
			nbt.m_128347_("sage_chakra_maximum", sage_chakra_maximum);
			nbt.m_128347_("sage_detect", sage_detect);
			nbt.m_128347_("sage_mode_crouch", sage_mode_crouch);
			nbt.m_128379_("sage_mode_training", sage_mode_training);
			nbt.m_128347_("sage_skilled", sage_skilled);
			nbt.m_128347_("sashiki_cd", sashiki_cd);
			nbt.m_128347_("sekizo_count", sekizo_count);
			nbt.m_128347_("senin_mode", senin_mode);
			nbt.m_128347_("sharingan_genjutsu_cd", sharingan_genjutsu_cd);
			nbt.m_128347_("sharingan_offset_x", sharingan_offset_x);
			nbt.m_128347_("sharingan_offset_y", sharingan_offset_y);
			nbt.m_128347_("sharingan_scale", sharingan_scale);
			nbt.m_128379_("sharingan_transplant", sharingan_transplant);
			nbt.m_128347_("shichuro_cd", shichuro_cd);
			nbt.m_128347_("shinkuha_cd", shinkuha_cd);
			nbt.m_128347_("shinra_tensei_cd", shinra_tensei_cd);
			nbt.m_128347_("show_rank", show_rank);
			nbt.m_128347_("stop_jutsu", stop_jutsu);
			nbt.m_128347_("substitution", substitution);
			nbt.m_128347_("suidanha_cd", suidanha_cd);
			nbt.m_128347_("suiro_cd", suiro_cd);
			nbt.m_128347_("suiryudan_cd", suiryudan_cd);
			nbt.m_128347_("summoning_cd", summoning_cd);
			nbt.m_128347_("suna_friendship_value", suna_friendship_value);
			nbt.m_128359_("suna_fv", suna_fv);
			nbt.m_128347_("susanoo_type", susanoo_type);
			nbt.m_128347_("taijutsu_skilled", taijutsu_skilled);
			nbt.m_128347_("tailed_beast_skilled", tailed_beast_skilled);
			nbt.m_128347_("tarengan_cd", tarengan_cd);
			nbt.m_128359_("team", team);
			nbt.m_128359_("team_invite", team_invite);
			nbt.m_128359_("team_inviter", team_inviter);
			nbt.m_128347_("timer_crouch", timer_crouch);
			nbt.m_128347_("tsukuyomi_stop_flashing", tsukuyomi_stop_flashing);
			nbt.m_128347_("ura_renge_cd", ura_renge_cd);
			nbt.m_128347_("using_chakra_no_mesu", using_chakra_no_mesu);
			nbt.m_128347_("walk_on_water", walk_on_water);
			nbt.m_128347_("water_skilled", water_skilled);
			nbt.m_128347_("wind_skilled", wind_skilled);
			nbt.m_128347_("wood_skilled", wood_skilled);
			nbt.m_128347_("yagai_cd", yagai_cd);
			// Always a CompoundTag, which readNBT and PlayerVariablesSyncMessage rely on when they
			// cast.
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Throws ClassCastException for any tag that is not a compound.
			CompoundTag nbt = (CompoundTag) tag;
			// Every listed field is overwritten from its key, so after a sync the client copy
			// matches the server for all of them.
			accumulate_power = nbt.m_128459_("accumulate_power");
			aggro_only_mode = nbt.m_128471_("aggro_only_mode");
			amaterasu_cd = nbt.m_128459_("amaterasu_cd");
			asa_kujaku_cd = nbt.m_128459_("asa_kujaku_cd");
			attribute_chakra = nbt.m_128459_("attribute_chakra");
			attribute_dojutsu = nbt.m_128459_("attribute_dojutsu");
			attribute_health = nbt.m_128459_("attribute_health");
			attribute_intelligence = nbt.m_128459_("attribute_intelligence");
			attribute_ninjutsu = nbt.m_128459_("attribute_ninjutsu");
			attribute_point = nbt.m_128459_("attribute_point");
			attribute_sum = nbt.m_128459_("attribute_sum");
			attribute_taijutsu = nbt.m_128459_("attribute_taijutsu");
			attritube_sum = nbt.m_128459_("attritube_sum");
			big_jump_animation = nbt.m_128459_("big_jump_animation");
			byakugan_transplant = nbt.m_128471_("byakugan_transplant");
			byakugo_chakra = nbt.m_128459_("byakugo_chakra");
			byakugo_chakra_maximum = nbt.m_128459_("byakugo_chakra_maximum");
			byakugo_training = nbt.m_128471_("byakugo_training");
			chakra = nbt.m_128459_("chakra");
			chakra_cost = nbt.m_128459_("chakra_cost");
			chakra_maximum = nbt.m_128459_("chakra_maximum");
			change_spec_mode = nbt.m_128459_("change_spec_mode");
			chibaku_tensei_cd = nbt.m_128459_("chibaku_tensei_cd");
			chidori_cd = nbt.m_128459_("chidori_cd");
			cho_odama_cd = nbt.m_128459_("cho_odama_cd");
			clone_count = nbt.m_128459_("clone_count");
			combat_mode = nbt.m_128471_("combat_mode");
			daiendan_cd = nbt.m_128459_("daiendan_cd");
			daitoppa_cd = nbt.m_128459_("daitoppa_cd");
			detect_mode = nbt.m_128459_("detect_mode");
			dojutsu_skilled = nbt.m_128459_("dojutsu_skilled");
			doryo_dango_cd = nbt.m_128459_("doryo_dango_cd");
			doryuX = nbt.m_128459_("doryuX");
			doryuY = nbt.m_128459_("doryuY");
			doryuZ = nbt.m_128459_("doryuZ");
			doryuheki_cd = nbt.m_128459_("doryuheki_cd");
			earth_skilled = nbt.m_128459_("earth_skilled");
			eight_gates = nbt.m_128459_("eight_gates");
			eight_gates_cd = nbt.m_128459_("eight_gates_cd");
			eight_gates_crouch = nbt.m_128459_("eight_gates_crouch");
			eight_gates_jump = nbt.m_128459_("eight_gates_jump");
			eight_gates_name = nbt.m_128459_("eight_gates_name");
			eight_gates_training = nbt.m_128471_("eight_gates_training");
			extra_choose = nbt.m_128471_("extra_choose");
			fire_skilled = nbt.m_128459_("fire_skilled");
			fireball_cd = nbt.m_128459_("fireball_cd");
			freeze = nbt.m_128459_("freeze");
			freeze2 = nbt.m_128459_("freeze2");
			frog_cd = nbt.m_128459_("frog_cd");
			fuin_skilled = nbt.m_128459_("fuin_skilled");
			gamayuendan_cd = nbt.m_128459_("gamayuendan_cd");
			goka_mekkyaku_cd = nbt.m_128459_("goka_mekkyaku_cd");
			goremu_cd = nbt.m_128459_("goremu_cd");
			goryuka_cd = nbt.m_128459_("goryuka_cd");
			haijinkagure_cd = nbt.m_128459_("haijinkagure_cd");
			hakke_fuin_cd = nbt.m_128459_("hakke_fuin_cd");
			hakke_kusho_cd = nbt.m_128459_("hakke_kusho_cd");
			hakke_rokujuyon_sho_cd = nbt.m_128459_("hakke_rokujuyon_sho_cd");
			have_clan = nbt.m_128471_("have_clan");
			have_village = nbt.m_128471_("have_village");
			health = nbt.m_128459_("health");
			hide_gear = nbt.m_128459_("hide_gear");
			hiraishinX1 = nbt.m_128459_("hiraishinX1");
			hiraishinX2 = nbt.m_128459_("hiraishinX2");
			hiraishinX3 = nbt.m_128459_("hiraishinX3");
			hiraishinX4 = nbt.m_128459_("hiraishinX4");
			hiraishinX5 = nbt.m_128459_("hiraishinX5");
			hiraishinY1 = nbt.m_128459_("hiraishinY1");
			hiraishinY2 = nbt.m_128459_("hiraishinY2");
			hiraishinY3 = nbt.m_128459_("hiraishinY3");
			hiraishinY4 = nbt.m_128459_("hiraishinY4");
			hiraishinY5 = nbt.m_128459_("hiraishinY5");
			hiraishinZ1 = nbt.m_128459_("hiraishinZ1");
			hiraishinZ2 = nbt.m_128459_("hiraishinZ2");
			hiraishinZ3 = nbt.m_128459_("hiraishinZ3");
			hiraishinZ4 = nbt.m_128459_("hiraishinZ4");
			hiraishinZ5 = nbt.m_128459_("hiraishinZ5");
			hiraishin_count = nbt.m_128459_("hiraishin_count");
			hiraishin_jutsu = nbt.m_128471_("hiraishin_jutsu");
			hiraishin_timer = nbt.m_128459_("hiraishin_timer");
			hiraishin_training = nbt.m_128471_("hiraishin_training");
			hirudora_cd = nbt.m_128459_("hirudora_cd");
			hyuga_skilled = nbt.m_128459_("hyuga_skilled");
			if_byakugan = nbt.m_128459_("if_byakugan");
			if_byakugo = nbt.m_128459_("if_byakugo");
			if_chidori = nbt.m_128459_("if_chidori");
			if_holding_z = nbt.m_128471_("if_holding_z");
			if_kaiten = nbt.m_128459_("if_kaiten");
			if_kamui_intangible = nbt.m_128459_("if_kamui_intangible");
			if_kejugan = nbt.m_128459_("if_kejugan");
			if_missing_nin = nbt.m_128471_("if_missing_nin");
			if_ninetails = nbt.m_128459_("if_ninetails");
			if_ninetails_armor = nbt.m_128459_("if_ninetails_armor");
			if_rasengan = nbt.m_128459_("if_rasengan");
			if_running = nbt.m_128459_("if_running");
			if_sharigan = nbt.m_128459_("if_sharigan");
			if_show_earth = nbt.m_128471_("if_show_earth");
			if_show_fire = nbt.m_128471_("if_show_fire");
			if_show_hyuga = nbt.m_128471_("if_show_hyuga");
			if_show_iwa = nbt.m_128471_("if_show_iwa");
			if_show_kiri = nbt.m_128471_("if_show_kiri");
			if_show_konoha = nbt.m_128471_("if_show_konoha");
			if_show_kumo = nbt.m_128471_("if_show_kumo");
			if_show_lightning = nbt.m_128471_("if_show_lightning");
			if_show_nara = nbt.m_128471_("if_show_nara");
			if_show_suna = nbt.m_128471_("if_show_suna");
			if_show_uchiha = nbt.m_128471_("if_show_uchiha");
			if_show_uzumaki = nbt.m_128471_("if_show_uzumaki");
			if_show_water = nbt.m_128471_("if_show_water");
			if_show_wind = nbt.m_128471_("if_show_wind");
			if_show_wood = nbt.m_128471_("if_show_wood");
			if_susanoo = nbt.m_128459_("if_susanoo");
			if_tsukuyomi = nbt.m_128459_("if_tsukuyomi");
			if_using_amaterasu = nbt.m_128459_("if_using_amaterasu");
			if_using_kamui = nbt.m_128459_("if_using_kamui");
			if_using_shuiro = nbt.m_128459_("if_using_shuiro");
			immune_detect = nbt.m_128459_("immune_detect");
			intangible = nbt.m_128471_("intangible");
			iryo_skilled = nbt.m_128459_("iryo_skilled");
			iryo_training = nbt.m_128471_("iryo_training");
			iwa_friendship_value = nbt.m_128459_("iwa_friendship_value");
			iwa_fv = nbt.m_128461_("iwa_fv");
			jinchuriki = nbt.m_128459_("jinchuriki");
			jukai_kotan_cd = nbt.m_128459_("jukai_kotan_cd");
			jukai_kotan_x = nbt.m_128459_("jukai_kotan_x");
			jukai_kotan_y = nbt.m_128459_("jukai_kotan_y");
			jukai_kotan_z = nbt.m_128459_("jukai_kotan_z");
			jutsu_choosed = nbt.m_128459_("jutsu_choosed");
			jutsu_choosed_name = nbt.m_128461_("jutsu_choosed_name");
			jutsu_crouch_time = nbt.m_128459_("jutsu_crouch_time");
			jutsu_key = nbt.m_128461_("jutsu_key");
			jutsu_key1 = nbt.m_128461_("jutsu_key1");
			jutsu_key10 = nbt.m_128461_("jutsu_key10");
			jutsu_key11 = nbt.m_128461_("jutsu_key11");
			jutsu_key12 = nbt.m_128461_("jutsu_key12");
			jutsu_key13 = nbt.m_128461_("jutsu_key13");
			jutsu_key14 = nbt.m_128461_("jutsu_key14");
			jutsu_key15 = nbt.m_128461_("jutsu_key15");
			jutsu_key16 = nbt.m_128461_("jutsu_key16");
			jutsu_key17 = nbt.m_128461_("jutsu_key17");
			jutsu_key18 = nbt.m_128461_("jutsu_key18");
			jutsu_key19 = nbt.m_128461_("jutsu_key19");
			jutsu_key2 = nbt.m_128461_("jutsu_key2");
			jutsu_key20 = nbt.m_128461_("jutsu_key20");
			jutsu_key3 = nbt.m_128461_("jutsu_key3");
			jutsu_key4 = nbt.m_128461_("jutsu_key4");
			jutsu_key5 = nbt.m_128461_("jutsu_key5");
			jutsu_key6 = nbt.m_128461_("jutsu_key6");
			jutsu_key7 = nbt.m_128461_("jutsu_key7");
			jutsu_key8 = nbt.m_128461_("jutsu_key8");
			jutsu_key9 = nbt.m_128461_("jutsu_key9");
			jutsu_point = nbt.m_128459_("jutsu_point");
			kage_nui_cd = nbt.m_128459_("kage_nui_cd");
			kagutsuchi_cd = nbt.m_128459_("kagutsuchi_cd");
			kaiten_cd = nbt.m_128459_("kaiten_cd");
			kamui_transfer_cd = nbt.m_128459_("kamui_transfer_cd");
			kaze_no_yaiba_cd = nbt.m_128459_("kaze_no_yaiba_cd");
			kiri_friendship_value = nbt.m_128459_("kiri_friendship_value");
			kiri_fv = nbt.m_128461_("kiri_fv");
			kirin_cd = nbt.m_128459_("kirin_cd");
			konoha_friendship_value = nbt.m_128459_("konoha_friendship_value");
			konoha_fv = nbt.m_128461_("konoha_fv");
			konoha_senpu_cd = nbt.m_128459_("konoha_senpu_cd");
			kumo_friendship_value = nbt.m_128459_("kumo_friendship_value");
			kumo_fv = nbt.m_128461_("kumo_fv");
			learned_byakugo = nbt.m_128471_("learned_byakugo");
			learned_jutsu = nbt.m_128461_("learned_jutsu");
			levelup_need = nbt.m_128459_("levelup_need");
			lightning_skilled = nbt.m_128459_("lightning_skilled");
			mailbox_x = nbt.m_128459_("mailbox_x");
			mailbox_y = nbt.m_128459_("mailbox_y");
			mailbox_z = nbt.m_128459_("mailbox_z");
			mangekyo_count = nbt.m_128459_("mangekyo_count");
			mangekyo_owner = nbt.m_128461_("mangekyo_owner");
			max_health = nbt.m_128459_("max_health");
			mission = nbt.m_128459_("mission");
			mission2_count = nbt.m_128459_("mission2_count");
			mission_owner_name = nbt.m_128461_("mission_owner_name");
			mizuranpa_cd = nbt.m_128459_("mizuranpa_cd");
			mokujoheki_cd = nbt.m_128459_("mokujoheki_cd");
			money = nbt.m_128459_("money");
			nara_skilled = nbt.m_128459_("nara_skilled");
			ninetails_cage_facing = nbt.m_128459_("ninetails_cage_facing");
			ninetails_cd = nbt.m_128459_("ninetails_cd");
			ninetails_count = nbt.m_128459_("ninetails_count");
			ninja = nbt.m_128459_("ninja");
			ninja_experience = nbt.m_128459_("ninja_experience");
			ninja_level = nbt.m_128459_("ninja_level");
			raiju_tsuiga_cd = nbt.m_128459_("raiju_tsuiga_cd");
			raikyu_cd = nbt.m_128459_("raikyu_cd");
			rasengan_cd = nbt.m_128459_("rasengan_cd");
			rasengan_skilled = nbt.m_128459_("rasengan_skilled");
			rasenshuriken_cd = nbt.m_128459_("rasenshuriken_cd");
			retsudo_tensho_cd = nbt.m_128459_("retsudo_tensho_cd");
			rinnegan_count = nbt.m_128459_("rinnegan_count");
			sage_chakra = nbt.m_128459_("sage_chakra");
			sage_chakra_maximum = nbt.m_128459_("sage_chakra_maximum");
			sage_detect = nbt.m_128459_("sage_detect");
			sage_mode_crouch = nbt.m_128459_("sage_mode_crouch");
			sage_mode_training = nbt.m_128471_("sage_mode_training");
			sage_skilled = nbt.m_128459_("sage_skilled");
			sashiki_cd = nbt.m_128459_("sashiki_cd");
			sekizo_count = nbt.m_128459_("sekizo_count");
			senin_mode = nbt.m_128459_("senin_mode");
			sharingan_genjutsu_cd = nbt.m_128459_("sharingan_genjutsu_cd");
			sharingan_offset_x = nbt.m_128459_("sharingan_offset_x");
			sharingan_offset_y = nbt.m_128459_("sharingan_offset_y");
			// Assigned unconditionally like every other field. The declared default of 1 applies
			// only to records never read from a tag.
			sharingan_scale = nbt.m_128459_("sharingan_scale");
			sharingan_transplant = nbt.m_128471_("sharingan_transplant");
			shichuro_cd = nbt.m_128459_("shichuro_cd");
			shinkuha_cd = nbt.m_128459_("shinkuha_cd");
			shinra_tensei_cd = nbt.m_128459_("shinra_tensei_cd");
			show_rank = nbt.m_128459_("show_rank");
			stop_jutsu = nbt.m_128459_("stop_jutsu");
			substitution = nbt.m_128459_("substitution");
			suidanha_cd = nbt.m_128459_("suidanha_cd");
			suiro_cd = nbt.m_128459_("suiro_cd");
			suiryudan_cd = nbt.m_128459_("suiryudan_cd");
			summoning_cd = nbt.m_128459_("summoning_cd");
			suna_friendship_value = nbt.m_128459_("suna_friendship_value");
			suna_fv = nbt.m_128461_("suna_fv");
			susanoo_type = nbt.m_128459_("susanoo_type");
			taijutsu_skilled = nbt.m_128459_("taijutsu_skilled");
			tailed_beast_skilled = nbt.m_128459_("tailed_beast_skilled");
			tarengan_cd = nbt.m_128459_("tarengan_cd");
			team = nbt.m_128461_("team");
			team_invite = nbt.m_128461_("team_invite");
			team_inviter = nbt.m_128461_("team_inviter");
			timer_crouch = nbt.m_128459_("timer_crouch");
			tsukuyomi_stop_flashing = nbt.m_128459_("tsukuyomi_stop_flashing");
			ura_renge_cd = nbt.m_128459_("ura_renge_cd");
			using_chakra_no_mesu = nbt.m_128459_("using_chakra_no_mesu");
			walk_on_water = nbt.m_128459_("walk_on_water");
			water_skilled = nbt.m_128459_("water_skilled");
			wind_skilled = nbt.m_128459_("wind_skilled");
			wood_skilled = nbt.m_128459_("wood_skilled");
			yagai_cd = nbt.m_128459_("yagai_cd");
		}
	}

	/**
	 * Carries one player's whole record from the server to that player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes the tag that buffer wrote.
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// A snapshot of the record at send time. The cast holds because writeNBT always builds
			// a CompoundTag.
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		// Runs on the client (no sender): the values go into the local player's own copy.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getSender() != null)
					return;
				// The client's local player. When it is null the values are dropped, and the next
				// sync fills them in.
				Player player = Minecraft.m_91087_().f_91074_;
				if (player != null)
					of(player).readNBT(message.data);
			});
			// Marked handled at once; the queued copy runs later on the main thread.
			context.setPacketHandled(true);
		}
	}
}
