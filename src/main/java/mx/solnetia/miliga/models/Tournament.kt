/*
 * Holds one tournament record for Gson, whose SerializedName annotations map each JSON key to a
 * nullable string property that stays null when absent.
 */
package mx.solnetia.miliga.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Tournament {
    @SerializedName("id_temporada")
    @Expose
    var idTemporada: String? = null
    @SerializedName("id_liga")
    @Expose
    var idLiga: String? = null
    @SerializedName("id_torneo")
    @Expose
    var idTorneo: String? = null
    @SerializedName("torneo")
    @Expose
    var torneo: String? = null
}
