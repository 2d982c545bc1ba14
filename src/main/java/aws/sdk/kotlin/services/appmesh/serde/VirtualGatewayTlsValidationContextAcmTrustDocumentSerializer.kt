/*
 * Writes a VirtualGatewayTlsValidationContextAcmTrust as a JSON object with one member,
 * certificateAuthorityArns, which is a list of strings. The descriptors are rebuilt on each call
 * and passed to serializeStruct, which frames the object around the list.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextAcmTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayTlsValidationContextAcmTrustDocument(serializer: Serializer, input: VirtualGatewayTlsValidationContextAcmTrust) {
    val CERTIFICATEAUTHORITYARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateAuthorityArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list is written without a null check, so it appears even when empty, as
        // "certificateAuthorityArns":[]. Elements keep their order, so listOf("arn:ca") becomes
        // ["arn:ca"].
        listField(CERTIFICATEAUTHORITYARNS_DESCRIPTOR) { for (el0 in input.certificateAuthorityArns) serializeString(el0) }
    }
}
