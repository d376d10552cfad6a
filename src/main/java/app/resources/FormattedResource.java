package app.resources;

/**
 * A text the UI can show: a plain string key, a key with format values, or a plural key.
 */
public interface FormattedResource {
}
