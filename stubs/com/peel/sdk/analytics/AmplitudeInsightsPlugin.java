// Stand-in: Peel SDK insights ids.
package com.peel.sdk.analytics;

public class AmplitudeInsightsPlugin {
    public enum CompanyProdAmplitudeProjectId { PROCTURE }
}
