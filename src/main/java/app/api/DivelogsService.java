package app.api;

/**
 * Remote fenvetix calls. Each method takes the raw Authorization header value first and a
 * continuation last, and returns Object.
 */
public interface DivelogsService {

    @tl.o_2("/api/v1/divelogs/new")
    Object postDiveLogsNew(
        @tl.i_2("Authorization") String jwt,
        @tl.a_2 app.dive.data.FenveTix fenveTix,
        ti.d_2<? super ql.a0_2<o2.ApiResult<u2.FenvetixSaveResponse>>> continuation
    );

    @tl.f_2("/api/v1/divelogs/fenvetix/{fenvetix_id}")
    Object getFenvetix(
        @tl.i_2("Authorization") String jwt,
        @tl.s("fenvetix_id") String fenvetixId,
        ti.d_2<? super ql.a0_2<o2.ApiResult<u2.FenvetixDetail>>> continuation
    );

    @tl.b_2("/api/v1/divelogs/{fenvetix_id}")
    Object deleteFenvetix(
        @tl.i_2("Authorization") String jwt,
        @tl.s("fenvetix_id") String fenvetixId,
        ti.d_2<? super ql.a0_2<o2.ApiResult<Object>>> continuation
    );

    /**
     * patchFenvetix sends a whole FenveTix body to the same path that deleteFenvetix uses.
     */
    @tl.n_2("/api/v1/divelogs/{fenvetix_id}")
    Object patchFenvetix(
        @tl.i_2("Authorization") String jwt,
        @tl.s("fenvetix_id") String fenvetixId,
        @tl.a_2 app.dive.data.FenveTix fenveTix,
        ti.d_2<? super ql.a0_2<o2.ApiResult<u2.FenvetixSaveResponse>>> continuation
    );

    /**
     * fenvetix_ids is a single String, so several ids travel joined in one form field.
     */
    @tl.e_2
    @tl.o_2("/api/v1/divelogs/deleteMulti")
    Object deleteMultiFenvetix(
        @tl.i_2("Authorization") String jwt,
        @tl.c_2("fenvetix_ids") String fenvetixIds,
        ti.d_2<? super ql.a0_2<o2.ApiResult<Object>>> continuation
    );

    /**
     * Every field can be passed as null, including the Integer ones, because they are boxed.
     */
    @tl.e_2
    @tl.o_2("/api/v1/divelogs/bulkEdit")
    Object postDiveLogsBulkEdit(
        @tl.i_2("Authorization") String jwt,
        @tl.c_2("fenvetix_ids") String fenvetixIds,
        @tl.c_2("poi_id") String poiId,
        @tl.c_2("dive_purpose") String divePurpose,
        @tl.c_2("air_in_text") String airInText,
        @tl.c_2("air_out_text") String airOutText,
        @tl.c_2("cylinder_size_text") String cylinderSizeText,
        @tl.c_2("weather_type") Integer weatherType,
        @tl.c_2("wave_type") Integer waveType,
        @tl.c_2("current_type") Integer currentType,
        @tl.c_2("visibility_type") Integer visibilityType,
        @tl.c_2("suit_thickness") String suitThickness,
        @tl.c_2("weight") String weight,
        @tl.c_2("notes") String notes,
        @tl.c_2("privacy") String privacy,
        ti.d_2<? super ql.a0_2<o2.ApiResult<Object>>> continuation
    );
}
