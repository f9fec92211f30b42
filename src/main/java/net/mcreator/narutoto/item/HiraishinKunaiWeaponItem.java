/*
 * Builds a sword-type item from an inline Tier and makes its use handler spawn a
 * HiraishinKunaiEntity aimed along the user's m_20154_() vector. When world.m_5776_() is false, a
 * new projectile is created, owned by the user, given its values, placed, launched and added to
 * the world. After that, one item comes off the held stack unless the user's f_35937_ flag is set.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.entity.HiraishinKunaiEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HiraishinKunaiWeaponItem extends SwordItem {
	public HiraishinKunaiWeaponItem() {
		// The anonymous Tier returns only constants, so every kunai item shares identical tier
		// values and none of them depends on state.
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2f, new Item.Properties().m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Throws one: the projectile flies from the eyes along the look at 2.5 blocks a tick
		if (!world.m_5776_()) {
			// A fresh projectile is made on each use; the cast matches the constructor's
			// EntityType<HiraishinKunaiEntity> parameter.
			HiraishinKunaiEntity projectile = new HiraishinKunaiEntity((EntityType<HiraishinKunaiEntity>) NarutotoModEntities.HIRAISHIN_KUNAI.get(), world);
			projectile.m_5602_(entity);
			projectile.m_36781_(6.0);
			projectile.m_36735_(0);
			// The projectile starts at the user's x and z and 0.1 below m_20188_(); the position
			// is set before m_6686_ gives it its direction.
			projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
			Vec3 look = entity.m_20154_();
			projectile.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, 2.5f, 0f);
			// The projectile is added only after its owner, values, position and motion are all
			// set, so it enters the world fully set up.
			world.m_7967_(projectile);
			// The stack held in ar, which comes from the super call, loses one item; when f_35937_
			// is true, nothing is taken.
			if (!entity.m_150110_().f_35937_)
				ar.m_19095_().m_41774_(1);
		}
		return ar;
	}
}
