/*
 * Carries one team's goals-against figure for a tournament. Gson fills it from the JSON keys on
 * each field, and it is passed between Android components as a Parcelable. The parcel constructor
 * reads the five strings in exactly the order writeToParcel writes them, so adding or reordering a
 * field means changing both together, or values land in the wrong properties.
 */
package mx.solnetia.miliga.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class Defensive :Parcelable {

    @SerializedName("id_torneo")
    @Expose
    var idTorneo: String?=null

    @SerializedName("id_equipo")
    @Expose
    var idEquipo: String? = null

    @SerializedName("equipo")
    @Expose
    var equipo: String?=null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("goles_contra")
    @Expose
    var golesContra: String?=null


    constructor() {

    }

    constructor(parcel: Parcel) : this() {
        idTorneo = parcel.readString()
        idEquipo = parcel.readString()
        equipo = parcel.readString()
        logo = parcel.readString()
        golesContra = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The non-null assertion throws if the platform passes a null parcel.
        dest!!.writeString(idTorneo)
        dest.writeString(idEquipo)
        dest.writeString(equipo)
        dest.writeString(logo)
        dest.writeString(golesContra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Defensive> {
        override fun createFromParcel(parcel: Parcel): Defensive {
            return Defensive(parcel)
        }

        override fun newArray(size: Int): Array<Defensive?> {
            return arrayOfNulls(size)
        }
    }

}
