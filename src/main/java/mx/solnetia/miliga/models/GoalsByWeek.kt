/*
 * Holds goal totals for one matchday: home goals, away goals and games played, keyed by a matchday
 * id and label, all as strings from the JSON. Gson fills it through the serialized names.
 * writeToParcel and the parcel constructor carry it between Android components, and the
 * constructor reads the values back in write order.
 */
package mx.solnetia.miliga.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoalsByWeek(): Parcelable {

    /**
     * This key is capitalized, unlike the others here, and Gson matches names case-sensitively, so
     * it must match the payload exactly.
     */
    @SerializedName("JornadaID")
    @Expose
    var jornadaID: String? = null

    @SerializedName("jornada")
    @Expose
    var jornada: String? = null

    @SerializedName("gol_locales")
    @Expose
    var golLocales: String? = null

    @SerializedName("gol_visitas")
    @Expose
    var golVisitas: String? = null

    @SerializedName("juegos_totales")
    @Expose
    var juegosTotales: String? = null

    constructor(parcel: Parcel) : this() {
        jornadaID = parcel.readString()
        jornada = parcel.readString()
        golLocales = parcel.readString()
        golVisitas = parcel.readString()
        juegosTotales = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jornadaID)
        parcel.writeString(jornada)
        parcel.writeString(golLocales)
        parcel.writeString(golVisitas)
        parcel.writeString(juegosTotales)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalsByWeek> {
        override fun createFromParcel(parcel: Parcel): GoalsByWeek {
            return GoalsByWeek(parcel)
        }

        override fun newArray(size: Int): Array<GoalsByWeek?> {
            return arrayOfNulls(size)
        }
    }


}
