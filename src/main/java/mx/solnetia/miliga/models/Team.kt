/*
 * Describes a team and the league it belongs to, as received from JSON and as nested inside
 * Dashboard's ranking slots. Parcelable lets it be passed between components.
 */
package mx.solnetia.miliga.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Team():Parcelable {

    //id_equipo
    @SerializedName("id_equipo")
    @Expose
    lateinit var idEquipo:String

    //nombre
    @SerializedName("nombre")
    @Expose
    lateinit var nombre:String

    //logo
    @SerializedName("logo")
    @Expose
    lateinit var logo:String

    //nombre_liga
    @SerializedName("nombre_liga")
    @Expose
    lateinit var nombreLiga:String

    //id_liga
    @SerializedName("id_liga")
    @Expose
    lateinit var idLiga:String

    /**
     * Every property is lateinit, so reading one before Gson or this constructor assigns it throws
     * UninitializedPropertyAccessException. The reads follow writeToParcel's order exactly.
     */
    constructor(parcel: Parcel) : this() {
        idEquipo = parcel.readString()
        nombre = parcel.readString()
        logo = parcel.readString()
        nombreLiga = parcel.readString()
        idLiga = parcel.readString()
    }


    /**
     * Reading any property that is still unassigned throws here, so only a fully populated Team
     * can be parceled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idEquipo)
        parcel.writeString(nombre)
        parcel.writeString(logo)
        parcel.writeString(nombreLiga)
        parcel.writeString(idLiga)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(parcel)
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }

    }


}
