/*
 * Declares the getter and setter pair for each of the two string fields that the proxy implements.
 */
package io.realm;

public interface io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface {

	public String realmGet$type();

	public void realmSet$type(String value);

	public String realmGet$contentStr();

	public void realmSet$contentStr(String value);
}
