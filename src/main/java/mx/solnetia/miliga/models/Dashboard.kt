/*
 * Holds one dashboard payload that Gson deserializes. Each JSON key names a ranking slot, and its
 * value is a Team object. Every slot is nullable and starts null, so a key missing from the
 * response leaves that slot empty, and callers must check it before use.
 */
package mx.solnetia.miliga.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class Dashboard {

    @SerializedName("ultimo_general")
    @Expose
    var last: Team? = null

    @SerializedName("lider_general")
    @Expose
    var leader: Team? = null

    @SerializedName("mejor_defensiva")
    @Expose
    var defensiveBest: Team? = null

    @SerializedName("peor_defensiva")
    @Expose
    var defensiveLosser: Team? = null

    @SerializedName("mejor_ofensiva")
    @Expose
    var ofensiveBest: Team? = null

    @SerializedName("peor_ofensiva")
    @Expose
    var ofensiveLosser: Team? = null

    @SerializedName("mejor_local")
    @Expose
    var localBest: Team? = null

    @SerializedName("peor_local")
    @Expose
    var localLosser: Team? = null

    @SerializedName("mejor_visitante")
    @Expose
    var visitorBest: Team? = null

    @SerializedName("peor_visitante")
    @Expose
    var visitorLosser: Team? = null

}
