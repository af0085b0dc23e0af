/*
 * Models one row of a league standings table: team identity plus games played, won, drawn and
 * lost, goals and points, all kept as strings exactly as the JSON sends them. Gson fills the
 * fields through their serialized names. The parcel constructor and writeToParcel move the twelve
 * values across Android component boundaries, and toString renders a debug view. Because every
 * statistic is a String, sorting or arithmetic needs parsing first; sorted as text, "10" would
 * come before "9".
 */
package mx.solnetia.miliga.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor is the starting point for both Gson and the parcel constructor,
 * which then overwrites every field.
 */
class GLVTable(): Parcelable {

    //models for the table of ligas

    @SerializedName("id_torneo")
    @Expose
    var idTorneo: String?= null

    @SerializedName("id_equipo")
    @Expose
    var idEquipo: String? = null

    @SerializedName("equipo")
    @Expose
    var equipo: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("jugados")
    @Expose
    var jugados: String? = null

    @SerializedName("ganados")
    @Expose
    var ganados: String? = null

    @SerializedName("empatados")
    @Expose
    var empatados: String? =null

    @SerializedName("perdidos")
    @Expose
    var perdidos: String?=null

    @SerializedName("goles_favor")
    @Expose
    var golesFavor: String?=null

    @SerializedName("goles_contra")
    @Expose
    var golesContra: String?=null

    /**
     * Taken from the payload as sent, not derived here from golesFavor and golesContra.
     */
    @SerializedName("diferencia")
    @Expose
    var diferencia: String? =null

    @SerializedName("puntos")
    @Expose
    var puntos: String?=null




    /**
     * Reads fields in the same sequence writeToParcel writes them. Parcel reads are positional, so
     * any mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        idTorneo = parcel.readString()
        idEquipo = parcel.readString()
        equipo = parcel.readString()
        logo = parcel.readString()
        jugados = parcel.readString()
        ganados = parcel.readString()
        empatados = parcel.readString()
        perdidos = parcel.readString()
        golesFavor = parcel.readString()
        golesContra = parcel.readString()
        diferencia = parcel.readString()
        puntos = parcel.readString()
    }

    /**
     * Null fields print as the text null; for example, a missing equipo yields equipo='null'.
     */
    override fun toString(): String {
        return "GLVTable{" +
                "idTorneo='" + idTorneo + '\'' +
                ", idEquipo='" + idEquipo + '\'' +
                ", equipo='" + equipo + '\'' +
                ", logo='" + logo + '\'' +
                ", jugados='" + jugados + '\'' +
                ", ganados='" + ganados + '\'' +
                ", empatados='" + empatados + '\'' +
                ", perdidos='" + perdidos + '\'' +
                ", golesFavor='" + golesFavor + '\'' +
                ", golesContra='" + golesContra + '\'' +
                ", diferencia='" + diferencia + '\'' +
                ", puntos='" + puntos + '\'' +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idTorneo)
        parcel.writeString(idEquipo)
        parcel.writeString(equipo)
        parcel.writeString(logo)
        parcel.writeString(jugados)
        parcel.writeString(ganados)
        parcel.writeString(empatados)
        parcel.writeString(perdidos)
        parcel.writeString(golesFavor)
        parcel.writeString(golesContra)
        parcel.writeString(diferencia)
        parcel.writeString(puntos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GLVTable> {
        override fun createFromParcel(parcel: Parcel): GLVTable {
            return GLVTable(parcel)
        }

        override fun newArray(size: Int): Array<GLVTable?> {
            return arrayOfNulls(size)
        }
    }



}
