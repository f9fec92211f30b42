/*
 * Adds descriptive lines to item tooltips for the mod's jutsu scrolls and a set of ability items,
 * chosen by which registered item the stack holds. The Forge handler passes the event's entity,
 * stack and tooltip list into one private execute method. A public overload also reaches that
 * method without an event. The method tests the stack's item against entries from NarutotoModItems
 * one after another and appends to the end of the shared list, after any lines already in it. Each
 * scroll adds at least a type line, a condition line and a description line; the ability items add
 * their text only when Screen.m_96638_ returns true, and otherwise add a short [Shift] literal.
 * One item also reads a per-player value through the mod's capability to choose between two texts.
 */
package net.mcreator.narutoto.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so onItemTooltip is found as a static
 * subscriber. The class is never instantiated and keeps no state of its own.
 */
@Mod.EventBusSubscriber
public class ScrollInfoNewProcedure {
	/**
	 * The client-only marker removes this handler from a dedicated server, so any code that calls
	 * it must run on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Passes the event itself along with the entity, the stack and the tooltip list. Every
		// line added later goes straight into the list the event carries.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers outside the event system. It passes null in place of the event and
	 * otherwise behaves exactly like the handler for the same entity, stack and list.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Forwarding with a null event keeps a single code path for both callers.
		execute(null, entity, itemstack, tooltip);
	}

	/**
	 * Shared routine for both entry points. It changes tooltip in place and returns nothing. The
	 * checks below are separate if statements, not an else chain, so the stack's item is read
	 * again for each test and every matching block adds its lines in the order written.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Returns early, adding nothing, when there is no entity or no list to fill. The stack
		// itself is not checked and must be non-null, because every test reads it. The entity is
		// read only in the TAIL_BEAST_BOMB_ITEM block, but this guard applies to all items.
		if (entity == null || tooltip == null)
			return;
		// Every scroll block follows one pattern. A key is passed to m_237115_, its text is taken
		// as a String with getString, and that String is given to m_237113_ to build the entry
		// that is added. The item is compared by reference against the object held in the registry
		// entry.
		if (itemstack.m_41720_() == NarutotoModItems.SHADOW_CLONE_SCROLL.get()) {
			// scroll.other_type is the type line for this scroll and the next two, so editing that
			// key's text changes all three tooltips.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.other_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shadow_clone_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shadow_clone").getString()));
		}
		// Same three-line layout as above; only the condition and description keys differ.
		if (itemstack.m_41720_() == NarutotoModItems.SUMMONING_GAMA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.other_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.summoning_toad_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.summoning_toad").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HIRAISHIN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.other_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hiraishin_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hiraishin").getString()));
		}
		// Like the dai_endan, sage, frog, rasen_shuriken and chibaku blocks, this block reads a
		// type key that no other block here uses. Its type text can therefore change without
		// affecting any other tooltip built by this method.
		if (itemstack.m_41720_() == NarutotoModItems.RASENGAN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.rasengan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.rasengan_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.rasengan").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.FIREBALL_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_type").getString()));
			// scroll.c_condition is the most reused key in the method. It is added by fireball,
			// raikyu, raiju tsuiga, daitoppa, mizuranpa, suiro, retsudo tensho, konoha senpu and
			// mokujoheki, nine scrolls in total.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fireball").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.GORYUKA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_type").getString()));
			// scroll.fire_b_condition appears here and in the next two blocks, so the goryuka,
			// gamayu endan and goka mekkyaku scrolls all show the same condition line.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.goryuka").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.GAMAYU_ENDAN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.gamayu_endan").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.GOKA_MEKKYAKU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.goka_mekkyaku").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.DAIENDAN_SCROLL.get()) {
			// Uses its own type and condition keys instead of the fire keys shared by the
			// neighbouring blocks.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.dai_endan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.dai_endan_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.dai_endan").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HAIJINKAGURE_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_type").getString()));
			// fire_a_condition is read only by this block.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fire_a_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.haijinkagure").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SHARINGAN_GENJUTSU_SCROLL.get()) {
			// scroll.sharingan_type is the type line here and in eight later blocks: amaterasu,
			// kagutsuchi, sasuke susanoo, both kamui scrolls, bansho tenin, shinra tensei and
			// byakugan telescope.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.RAIKYU_SCROLL.get()) {
			// Four lightning scrolls share scroll.lightning_type. Raikyu and raiju tsuiga also
			// share c_condition, while chidori and kirin each read a lettered condition key of
			// their own.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.lightning_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.raikyu").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.CHIDORI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.lightning_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.lightning_a_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.chidori").getString()));
		}
		// lightning_s_condition is read only here.
		if (itemstack.m_41720_() == NarutotoModItems.KIRIN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.lightning_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.lightning_s_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kirin").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.RAIJU_TSUIGA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.lightning_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.raiju_tsuiga").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SAGE_MODE_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sage_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sage_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sage").getString()));
		}
		// cho_odama_type is also the type line of the tarengan scroll in the next block.
		if (itemstack.m_41720_() == NarutotoModItems.CHO_ODAMA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.cho_odama_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.cho_odama_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.cho_odama").getString()));
		}
		// Reuses scroll.cho_odama_type from the block above as its type line but has its own
		// condition and description keys.
		if (itemstack.m_41720_() == NarutotoModItems.TARENGAN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.cho_odama_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.tarengan_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.tarengan").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.FROG_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.frog_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.frog_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.frog").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.DAITOPPA_SCROLL.get()) {
			// The three wind scrolls share one type key and each pair it with a different
			// condition: c_condition, wind_a_condition or wind_b_condition.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wind_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.daitoppa").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.KAZE_NO_YAIBA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wind_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wind_a_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kaze_no_yaiba").getString()));
		}
		// wind_b_condition is read only by this block.
		if (itemstack.m_41720_() == NarutotoModItems.SHINKUHA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wind_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wind_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shinkuha").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.RASENSHURIKEN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.rasen_shuriken_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.rasen_shuriken_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.rasen_shuriken").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.AMATERASU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.amaterasu_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.amaterasu").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.KAGUTSUCHI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kagutsuchi_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kagutsuchi").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SASUKE_SUSANOO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sasuke_susanoo_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sasuke_susanoo").getString()));
		}
		// scroll.water_type heads four blocks. This one and suiro share c_condition, while
		// suiryudan and suidanha each have a condition key of their own.
		if (itemstack.m_41720_() == NarutotoModItems.MIZURANPA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.water_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.mizuranpa").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SUIRO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.water_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.suiro").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SUIRYUDAN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.water_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.water_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.suiryudan").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SUIDANHA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.water_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.water_s_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.suidanha").getString()));
		}
		// scroll.earth_type heads five blocks. This first one uses c_condition and the other four
		// use earth_b_condition.
		if (itemstack.m_41720_() == NarutotoModItems.RETSUDO_TENSHO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.retsudo_tensho").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.DORYUHEKI_SCROLL.get()) {
			// Because earth_b_condition is shared, doryu heki, doryo dango, goremu and keijugan
			// all show identical condition text. Here the description key is scroll.doryu_heki,
			// not the registry spelling.
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.doryu_heki").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.DORYO_DANGO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.doryo_dango").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.GOREMU_NO_JUTSU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.goremu").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.KEIJUGAN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.earth_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.keijugan").getString()));
		}
		// The only scroll block longer than three lines. After the usual type, condition and
		// description keys it appends eight numbered keys, eight_gates1 to eight_gates8, in
		// ascending order, for eleven lines in all. Nothing loops over the numbers, so adding or
		// removing a numbered line means editing this list directly.
		if (itemstack.m_41720_() == NarutotoModItems.EIGHT_GATES_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates1").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates2").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates3").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates4").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates5").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates6").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates7").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.eight_gates8").getString()));
		}
		// scroll.taijutsu_type is added by seven blocks, from eight gates through yagai. This
		// block is the only one of them that uses the shared c_condition.
		if (itemstack.m_41720_() == NarutotoModItems.KONOHA_SENPU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.konoha_senpu").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.URA_RENGE_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.ura_renge_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.ura_renge").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.ASA_KUJAKU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.asa_kujaku_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.asa_kujaku").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HIRUDORA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hirudora_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hirudora").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SEKIZO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sekizo_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sekizo").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.YAGAI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.taijutsu_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.yagai_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.yagai").getString()));
		}
		// The two kamui scrolls share sharingan_type but keep separate condition and description
		// keys.
		if (itemstack.m_41720_() == NarutotoModItems.KAMUI_TRANSFER_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kamui_transfer_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kamui_transfer").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.KAMUI_INTANGIBLE_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kamui_intangible_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kamui_intangible").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.BANSHO_TENIN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.bansho_tenin_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.bansho_tenin").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SHINRA_TENSEI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shinra_tensei_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shinra_tensei").getString()));
		}
		// Has its own type key but reads scroll.shinra_tensei_condition, the same condition key as
		// the block just above, so both show one condition line.
		if (itemstack.m_41720_() == NarutotoModItems.CHIBAKU_TENSEI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.chibaku_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shinra_tensei_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.chibaku_tensei").getString()));
		}
		// The three medical scrolls share scroll.medical_type. Byakugo has a named condition key,
		// while the other two use lettered ones.
		if (itemstack.m_41720_() == NarutotoModItems.SHOSEN_JUTSU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.medical_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.medical_a_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shosen_jutsu").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.CHAKRA_NO_MESU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.medical_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.medical_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.chakra_no_mesu").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.BYAKUGO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.medical_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.byakugo_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.byakugo").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.BYAKUGAN_TELESCOPE_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sharingan_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.byakugan_telescope_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.byakugan_telescope").getString()));
		}
		// scroll.hyuga_type heads four blocks, each with a condition key of its own.
		if (itemstack.m_41720_() == NarutotoModItems.JUKEN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hyuga_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.juken_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.juken").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HAKKESHO_KAITEN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hyuga_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kaiten_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kaiten").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HAKKE_KUSHO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hyuga_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hakke_kusho_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hakke_kusho").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HAKKE_ROKUJUYON_SHO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hyuga_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.64_palms_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.64_palms").getString()));
		}
		// The two sealing scrolls share scroll.fuin_type and no other key.
		if (itemstack.m_41720_() == NarutotoModItems.KONGO_FUSA_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fuin_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kongo_fusa_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kongo_fusa").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.HAKKE_FUIN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.fuin_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hakke_fuin_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.hakke_fuin").getString()));
		}
		// The three nara blocks share scroll.nara_type, and only this first one has a condition
		// key named after itself.
		if (itemstack.m_41720_() == NarutotoModItems.KAGEMANE_NO_JUTSU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.nara_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kagemane_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kagemane").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.KAGE_NUI_NO_JUTSU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.nara_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kage_nui_no_jutsu_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kage_nui_no_jutsu").getString()));
		}
		// Reads the kage nui condition key, not one of its own, so this block and the one above
		// show the same condition line.
		if (itemstack.m_41720_() == NarutotoModItems.KAGE_KUBISHIBARI_NO_JUTSU_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.nara_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kage_nui_no_jutsu_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.kage_kubishibari_no_jutsu").getString()));
		}
		// Five wood scrolls share scroll.wood_type. Their conditions are c_condition here,
		// wood_b_condition for the next two, wood_a_condition for sashiki, and a named key for
		// jukai kotan.
		if (itemstack.m_41720_() == NarutotoModItems.MOKUJOHEKI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.c_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.mokujoheki").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SHICHURO_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.shichuro").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.MOKUSATSU_SHIBARI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_b_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.mokusatsu_shibari").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.SASHIKI_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_a_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.sashiki").getString()));
		}
		if (itemstack.m_41720_() == NarutotoModItems.JUKAI_KOTAN_SCROLL.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.wood_type").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.jukai_kotan_condition").getString()));
			tooltip.add(Component.m_237113_(Component.m_237115_("scroll.jukai_kotan").getString()));
		}
		// From here on the blocks cover non-scroll items and use a two-way layout. When
		// Screen.m_96638_ returns true a detail key is added; otherwise the fixed [Shift] literal
		// is added. Either way, each matching block contributes exactly one line.
		if (itemstack.m_41720_() == NarutotoModItems.SASUKE_SUSANOO_FIST.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.susanoo_fist").getString()));
			} else {
				// The placeholder literal goes straight to m_237113_ and is not looked up through
				// m_237115_ like the other lines. The same literal is repeated in every block
				// below.
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		if (itemstack.m_41720_() == NarutotoModItems.SASUKE_SUSANOO_BOW.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.susanoo_bow").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		if (itemstack.m_41720_() == NarutotoModItems.SASUKE_SUSANOO_FEET.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.susanoo_feet").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		if (itemstack.m_41720_() == NarutotoModItems.SASUKE_SUSANOO_SWORD.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.susanoo_sword").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// Same switch as the susanoo items, reading its text from a key under the text. prefix.
		if (itemstack.m_41720_() == NarutotoModItems.TAILED_HAND.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.tailed_hand").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// The only block whose text depends on the player's state as well as on the item.
		if (itemstack.m_41720_() == NarutotoModItems.TAIL_BEAST_BOMB_ITEM.get()) {
			if (Screen.m_96638_()) {
				// Reads if_ninetails from the entity's PLAYER_VARIABLES_CAPABILITY, passing a null
				// side. If the capability is absent, orElse supplies a newly built
				// PlayerVariables, so the test sees that object's starting value instead of
				// failing. A value of exactly 3 selects text.cho_mini, the key the
				// CHO_MINI_BIJUDAMA_ITEM block also uses; any other value, such as 0 or 2, selects
				// text.tailed_bomb.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 3) {
					tooltip.add(Component.m_237113_(Component.m_237115_("text.cho_mini").getString()));
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("text.tailed_bomb").getString()));
				}
			} else {
				// When Screen.m_96638_ returns false the capability is never read, so the
				// placeholder appears whatever if_ninetails holds.
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// Same switch as the other hand items, reading text.nine_tailed_hand.
		if (itemstack.m_41720_() == NarutotoModItems.NINE_TAILS_MODE_HAND.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.nine_tailed_hand").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// Adds text.cho_mini with no capability check once Screen.m_96638_ returns true. This is
		// the same text the tail beast bomb shows when if_ninetails is 3.
		if (itemstack.m_41720_() == NarutotoModItems.CHO_MINI_BIJUDAMA_ITEM.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.cho_mini").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		if (itemstack.m_41720_() == NarutotoModItems.KURAMA_HAND.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.kurama_hand").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// KURAMA_HAND_2 reads its own key, text.kurama_hand2, separate from the block above.
		if (itemstack.m_41720_() == NarutotoModItems.KURAMA_HAND_2.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("text.kurama_hand2").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// Five elemental needles share one block through a chain of reference comparisons, so all
		// of them show needle.info and the same placeholder. A new needle must be added to this
		// condition; otherwise it gets no line from this method.
		if (itemstack.m_41720_() == NarutotoModItems.WIND_NEEDLE.get() || itemstack.m_41720_() == NarutotoModItems.LIGHTNING_NEEDLE.get() || itemstack.m_41720_() == NarutotoModItems.WATER_NEEDLE.get()
				|| itemstack.m_41720_() == NarutotoModItems.FIRE_NEEDLE.get() || itemstack.m_41720_() == NarutotoModItems.EARTH_NEEDLE.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("needle.info").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// HASHIRAMA_NEEDLE is kept apart from the five needles above and reads needle.hashirama.
		if (itemstack.m_41720_() == NarutotoModItems.HASHIRAMA_NEEDLE.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("needle.hashirama").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// Each of the three eyeball items reads a key under its own prefix (sharingan., uchiha.,
		// byakugan.) rather than text., but they all follow the same Screen.m_96638_ switch.
		if (itemstack.m_41720_() == NarutotoModItems.SHARINGAN_EYEBALL.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("sharingan.eyeball").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		if (itemstack.m_41720_() == NarutotoModItems.ITACHI_EYEBALL.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("uchiha.eyeball").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
		// Last check in the method. A stack that matched none of the blocks leaves the list
		// exactly as it arrived.
		if (itemstack.m_41720_() == NarutotoModItems.BYAKUGAN_EYEBALL.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(Component.m_237115_("byakugan.eyeball").getString()));
			} else {
				tooltip.add(Component.m_237113_("\u00A77\u00A7o[Shift]"));
			}
		}
	}
}
