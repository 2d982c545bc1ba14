package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.ServiceException

/** Base class for every error the service returns. */
public open class AppMeshException : ServiceException {
    /**
     * A null message is passed to ServiceException as is.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
