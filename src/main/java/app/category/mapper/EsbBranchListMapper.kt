package app.category.mapper

import app.bank2.EsbBranchListResponseApiEntity
import mobile.core.model.general.EsbBranchDomainEntity

/**
 * Maps the branches-with-detail reply (EsbBranchListFlow) to the domain branches; a missing list
 * stays null.
 */
class EsbBranchListMapper {

    internal fun toDomain(entity: EsbBranchListResponseApiEntity): List<EsbBranchDomainEntity>? =
        entity.branches?.map {
            EsbBranchDomainEntity(
                branchCode = it.branchCode,
                branchName = it.branchName,
            )
        }
}
