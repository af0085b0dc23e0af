/*
 * Gson model for one calendar row that holds the jornada, both sides' logos and goals, fecha_larga
 * and hora as nullable strings.
 */
package mx.solnetia.miliga.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalendarTeam {

    /**
     * The properties are read-only and start as null. Gson sets them by reflection, so any key
     * missing from the JSON reads as null.
     */
    @SerializedName("jornada")
    @Expose
    val jornada: String? = null

    @SerializedName("logo_local")
    @Expose
    val logoLocal: String? = null

    @SerializedName("goles_local")
    @Expose
    val golesLocal: String? = null

    @SerializedName("logo_visita")
    @Expose
    val logoVisita: String? = null

    @SerializedName("goles_visita")
    @Expose
    val golesVisita: String? = null

    @SerializedName("fecha_larga")
    @Expose
    val fechaLarga: String? = null

    @SerializedName("hora")
    @Expose
    val hora: String? = null

}
