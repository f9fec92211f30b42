// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration: which arms and items show
// in first person.
package dev.kosmx.playerAnim.api.firstPerson;

public class FirstPersonConfiguration {
	boolean showRightArm = false;
	boolean showLeftArm = false;
	boolean showRightItem = true;
	boolean showLeftItem = true;

	public FirstPersonConfiguration() {
	}

	public FirstPersonConfiguration(boolean showRightArm, boolean showLeftArm, boolean showRightItem, boolean showLeftItem) {
		this.showRightArm = showRightArm;
		this.showLeftArm = showLeftArm;
		this.showRightItem = showRightItem;
		this.showLeftItem = showLeftItem;
	}

	public boolean isShowRightArm() {
		return this.showRightArm;
	}

	public boolean isShowLeftArm() {
		return this.showLeftArm;
	}

	public boolean isShowRightItem() {
		return this.showRightItem;
	}

	public boolean isShowLeftItem() {
		return this.showLeftItem;
	}

	public FirstPersonConfiguration setShowRightArm(boolean showRightArm) {
		this.showRightArm = showRightArm;
		return this;
	}

	public FirstPersonConfiguration setShowLeftArm(boolean showLeftArm) {
		this.showLeftArm = showLeftArm;
		return this;
	}

	public FirstPersonConfiguration setShowRightItem(boolean showRightItem) {
		this.showRightItem = showRightItem;
		return this;
	}

	public FirstPersonConfiguration setShowLeftItem(boolean showLeftItem) {
		this.showLeftItem = showLeftItem;
		return this;
	}
}
