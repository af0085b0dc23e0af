/*
 * Carries one team's goals-for total within a tournament, mirroring the goals-against shape of
 * Defensive. Gson deserializes it, and it is Parcelable so it can travel in a Bundle or Intent.
 * Its five fields are written and read in one fixed order, so writeToParcel and the parcel
 * constructor must change together.
 */
package mx.solnetia.miliga.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ofensive():Parcelable {

    //id_torneo,id_equipo,equipo,logo y goles_favor

    @SerializedName("id_torneo")
    @Expose
    var idTorneo: String? = null

    @SerializedName("id_equipo")
    @Expose
    var idEquipo: String? = null

    @SerializedName("equipo")
    @Expose
    var equipo: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("goles_favor")
    @Expose
    var golesFavor: String? = null

    constructor(parcel: Parcel) : this() {
        idTorneo = parcel.readString()
        idEquipo = parcel.readString()
        equipo = parcel.readString()
        logo = parcel.readString()
        golesFavor = parcel.readString()
    }

    /**
     * golesFavor is written last. It stays a string, so ranking teams by it needs a numeric parse
     * first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idTorneo)
        parcel.writeString(idEquipo)
        parcel.writeString(equipo)
        parcel.writeString(logo)
        parcel.writeString(golesFavor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ofensive> {
        override fun createFromParcel(parcel: Parcel): Ofensive {
            return Ofensive(parcel)
        }

        override fun newArray(size: Int): Array<Ofensive?> {
            return arrayOfNulls(size)
        }
    }


}
