package app.api;

import app.certification.CertificationListResponse;
import app.network.ApiResult;
import ql.a0_2;
import ti.d_2;
import tl.f_2;
import tl.i_2;
import tl.t_2;

/**
 * The caller passes the Authorization value and client version on every call; nothing here adds or
 * caches either.
 */
public interface MetadataService {
    @f_2("/api/v1/metadatas/certifications")
    public Object getCertifications(@i_2("Authorization") String auth,
                                    @t_2("client_version") String clientVersion,
                                           d_2<? super a0_2<ApiResult<CertificationListResponse>>> continuation);
}
