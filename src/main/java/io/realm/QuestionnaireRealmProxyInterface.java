/*
 * Declares getter and setter pairs for the six persisted Questionnaire fields.
 * QuestionnaireRealmProxy implements them, and its copy, update and detached-copy routines cast
 * Questionnaire instances to this interface to move values across.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Rule;

public interface QuestionnaireRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> value);
    public RealmList<Rule> realmGet$rules();
    public void realmSet$rules(RealmList<Rule> value);
}
