/*
 * Declares the getter and setter pairs for Route's five fields, which RouteRealmProxy implements;
 * its copy methods cast both source and target Route objects to this type.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Store;

import java.util.Date;

public interface RouteRealmProxyInterface {

    public String realmGet$title();

    public void realmSet$title(String value);

    public String realmGet$displayName();

    public void realmSet$displayName(String value);

    public String realmGet$key();

    public void realmSet$key(String value);

    public Date realmGet$updatedAt();

    public void realmSet$updatedAt(Date value);

    public RealmList<Store> realmGet$stores();

    public void realmSet$stores(RealmList<Store> value);

}
