/*
 * Declares paired realmGet$ and realmSet$ accessors for id, name, title, rules and visible; ab
 * implements it, and ab's copy methods cast both source and target to it.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Rule;

public interface ac {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<Rule> realmGet$rules();
    public void realmSet$rules(RealmList<Rule> value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
}
