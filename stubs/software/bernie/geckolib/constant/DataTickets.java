// Stand-in for GeckoLib 4's software.bernie.geckolib.constant.DataTickets: only the members that the mod calls or overrides.
package software.bernie.geckolib.constant;

public class DataTickets {
}
