/*
 * Tuning values for the bee squisher and the time upgrade bonus, read through the shared GENERAL
 * and UPGRADES instances. Each supplier returns a fixed constant, and callers call get whenever
 * they need the value.
 */
package cy.jdkdigital.productivebees;

import java.util.function.Supplier;

public class ProductiveBeesConfig
{
    public static final General GENERAL = new General();
    public static final Upgrades UPGRADES = new Upgrades();

    public static class General
    {
        public final Supplier<Integer> beeSquisherProcessingTime = () -> 100;
        public final Supplier<Integer> beeSquisherPowerUse = () -> 10;
        public final Supplier<Double> beeSquisherPowerPerUpgrade = () -> 0.1;
        public final Supplier<Integer> beeSquisherPurityPenalty = () -> 20;
        public final Supplier<Integer> beeSquisherStabilityPurity = () -> 25;
        public final Supplier<Integer> beeSquisherSoundInterval = () -> 20;
    }

    public static class Upgrades
    {
        public final Supplier<Double> timeBonus = () -> 0.1;
    }
}
