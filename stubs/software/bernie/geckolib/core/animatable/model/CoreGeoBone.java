// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animatable.model.CoreGeoBone: a bone's name, transform and visibility.
package software.bernie.geckolib.core.animatable.model;

import java.util.List;

/**
 * Unlike GeckoLib's interface, this one declares no change markers or initial snapshots, such as
 * markRotationAsChanged or getInitialSnapshot.
 */
public interface CoreGeoBone {
	String getName();

	CoreGeoBone getParent();

	List<? extends CoreGeoBone> getChildBones();

	float getRotX();

	float getRotY();

	float getRotZ();

	float getPosX();

	float getPosY();

	float getPosZ();

	float getScaleX();

	float getScaleY();

	float getScaleZ();

	float getPivotX();

	float getPivotY();

	float getPivotZ();

	void setRotX(float value);

	void setRotY(float value);

	void setRotZ(float value);

	void setPosX(float value);

	void setPosY(float value);

	void setPosZ(float value);

	void setScaleX(float value);

	void setScaleY(float value);

	void setScaleZ(float value);

	void setPivotX(float value);

	void setPivotY(float value);

	void setPivotZ(float value);

	boolean isHidden();

	void setHidden(boolean hidden);

	boolean isHidingChildren();

	void setChildrenHidden(boolean hideChildren);

	default void updateRotation(float xRot, float yRot, float zRot) {
		setRotX(xRot);
		setRotY(yRot);
		setRotZ(zRot);
	}

	default void updatePosition(float posX, float posY, float posZ) {
		setPosX(posX);
		setPosY(posY);
		setPosZ(posZ);
	}

	default void updateScale(float scaleX, float scaleY, float scaleZ) {
		setScaleX(scaleX);
		setScaleY(scaleY);
		setScaleZ(scaleZ);
	}

	default void updatePivot(float pivotX, float pivotY, float pivotZ) {
		setPivotX(pivotX);
		setPivotY(pivotY);
		setPivotZ(pivotZ);
	}
}
