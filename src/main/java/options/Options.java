package options;

/**
 * Settings of one permission request; the defaults (no extras) are all this app asks for.
 */
public final class Options {
}
