/*
 * Gson model for one game within a calendar week. It carries the jornada, game, tournament and
 * both teams' ids, plus team names, logos, goals, both date forms and hora.
 */
package mx.solnetia.miliga.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalendarWeek {

    /**
     * Every field is a mutable nullable string, ids and goals included. Callers must parse the
     * numbers themselves and handle null wherever a key is absent.
     */
    @SerializedName("id_jornada")
    @Expose
    var idJornada: String? = null

    @SerializedName("jornada")
    @Expose
    var jornada: String? = null

    @SerializedName("tipo")
    @Expose
    var tipo: String? = null

    @SerializedName("id_juego")
    @Expose
    var idJuego: String? = null

    @SerializedName("id_torneo")
    @Expose
    var idTorneo: String? = null

    @SerializedName("id_local")
    @Expose
    var idLocal: String? = null

    @SerializedName("equipo_local")
    @Expose
    var equipoLocal: String? = null

    @SerializedName("logo_local")
    @Expose
    var logoLocal: String? = null

    @SerializedName("goles_local")
    @Expose
    var golesLocal: String? = null

    @SerializedName("id_visita")
    @Expose
    var idVisita: String? = null

    @SerializedName("equipo_visita")
    @Expose
    var equipoVisita: String? = null

    @SerializedName("logo_visita")
    @Expose
    var logoVisita: String? = null

    @SerializedName("goles_visita")
    @Expose
    var golesVisita: String? = null

    /**
     * Both fecha and fecha_larga are kept, whereas CalendarTeam maps only the long form.
     */
    @SerializedName("fecha")
    @Expose
    var fecha: String? = null

    @SerializedName("fecha_larga")
    @Expose
    var fechaLarga: String? = null

    @SerializedName("hora")
    @Expose
    var hora: String? = null

}
