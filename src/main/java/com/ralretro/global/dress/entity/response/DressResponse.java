/*
 * Gson target for the dress response: a default actor, the user's actors read as Dress entries,
 * the locked actors and a list of dress positions. Any key that is absent from the JSON leaves its
 * field null.
 */
package com.ralretro.global.dress.entity.response;

import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.Dress;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DressResponse {

    /**
     * 默认演员
     */
    @SerializedName("defaultActor")
    private Actor defaultActor;

    /**
     * The JSON key userActors fills this list, and each entry is read as a Dress, not an Actor.
     */
    @SerializedName("userActors")
    private List<Dress> dressList;

    @SerializedName("dressPositions")
    private List<Integer> dressPositions;

    /**
     * The JSON key lockActors fills this list.
     */
    @SerializedName("lockActors")
    private List<Actor> lockActorDressList;

    public Actor getDefaultActor() {
        return defaultActor;
    }

    public List<Dress> getDressList() {
        return dressList;
    }

    public List<Integer> getDressPositions() {
        return dressPositions;
    }

    public List<Actor> getLockActorDressList() {
        return lockActorDressList;
    }

    public void setDefaultActor(Actor defaultActor) {
        this.defaultActor = defaultActor;
    }

    public void setDressList(List<Dress> dressList) {
        this.dressList = dressList;
    }

    public void setDressPositions(List<Integer> dressPositions) {
        this.dressPositions = dressPositions;
    }

    public void setLockActorDressList(List<Actor> lockActorDressList) {
        this.lockActorDressList = lockActorDressList;
    }
}
