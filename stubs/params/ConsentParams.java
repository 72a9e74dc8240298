package params;

/**
 * Stand-in for the consent SDK's request parameters, which also serve as their own builder.
 */
public final class ConsentParams {
    public boolean underAgeOfConsent;

    public ConsentParams() {
    }

    public ConsentParams(ConsentParams builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }
}
