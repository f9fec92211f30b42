// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.client.RenderProvider: what a GeoItem gives the client to
// render it as armour.
package software.bernie.geckolib.animatable.client;

import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;

public interface RenderProvider {
	RenderProvider DEFAULT = new RenderProvider() {
	};

	static RenderProvider of(ItemStack itemStack) {
		return of(itemStack.m_41720_());
	}

	static RenderProvider of(Item item) {
		if (item instanceof GeoItem geoItem) {
			Supplier<Object> supplier = geoItem.getRenderProvider();
			// A null supplier, or one giving something other than a RenderProvider, yields DEFAULT
			// here; GeckoLib casts the supplied value directly.
			if (supplier != null && supplier.get() instanceof RenderProvider provider)
				return provider;
		}
		return DEFAULT;
	}

	default HumanoidModel<LivingEntity> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<LivingEntity> original) {
		return original;
	}

	/**
	 * Returns the humanoid model unchanged; GeckoLib first copies the original's properties onto
	 * any replacement model that differs from it.
	 */
	default Model getGenericArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<LivingEntity> original) {
		return getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
	}
}
