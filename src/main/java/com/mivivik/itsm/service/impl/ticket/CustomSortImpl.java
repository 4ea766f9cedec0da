/*
 * Orders ticket search results by a column named as a TicketMinDTO field, either in memory or by
 * appending an HQL order by clause. Both sort methods first resolve the column name with
 * reflection against TicketMinDTO's declared fields, then switch on the field name and on the
 * direction, asc or desc with case ignored. The in-memory method sorts the caller's list in place
 * and leaves it unchanged for unknown columns or directions. The query method maps each field to
 * an entity property and appends the clause to the caller's StringBuilder. It throws
 * DomainException with INVALID_INPUT for column names it cannot map and for any other direction.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.dto.TicketMinDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.service.ticket.CustomSort;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.stereotype.Service;

@Service
public class CustomSortImpl implements CustomSort {

    /**
     * Sorts tmdList in place with Collections.sort and returns the same list object, not a copy. A
     * column name that is not a declared field is logged at SEVERE and the list is returned
     * untouched. A declared field with no case below, or a direction other than asc or desc, also
     * leaves it untouched. Each comparator calls compareTo directly on the getter value, so every
     * element must have a non-null value for the chosen column.
     */
    @Override
    public List<TicketMinDTO> sort(
            List<TicketMinDTO> tmdList, String orderBy, String columnName)
            throws DomainException, ValidationException {

        // Stays null when reflection fails, and the null check below then turns an unknown column
        // into a no-op.
        Field field = null;
        try {
            // getDeclaredField matches the exact, case-sensitive field name, including private
            // fields but not inherited ones. For example, 'Title' fails while 'title' resolves.
            field = new TicketMinDTO().getClass().getDeclaredField(columnName);
        } catch (NoSuchFieldException ex) {
            // Both failures only log, leaving field null so the switch below is skipped.
            Logger.getLogger(CustomSortImpl.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CustomSortImpl.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (field != null) {

            switch (field.getName()) {

                // These four column names, together with refId, all sort by the refId value rather
                // than by their own field. For instance, columnName 'projectName' with 'desc' puts
                // the highest refId first.
                case "projectName":
                case "projectId":
                case "expectedClosureTime":
                case "probDescription":
                case "refId":
                    // Collections.sort is stable, so tickets with equal keys keep their incoming
                    // relative order in either direction.
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getRefId().compareTo(o2.getRefId()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        // Descending order comes from swapping the operands instead of reversing a
                        // comparator.
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getRefId().compareTo(o1.getRefId()));
                    }
                    break;

                // From here on each column sorts by its own getter, unlike the group above.
                case "problemId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getProblemId().compareTo(o2.getProblemId()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getProblemId().compareTo(o1.getProblemId()));
                    }
                    break;

                case "service":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getService().compareTo(o2.getService()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getService().compareTo(o1.getService()));
                    }
                    break;

                case "title":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getTitle().compareTo(o2.getTitle()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getTitle().compareTo(o1.getTitle()));
                    }
                    break;

                case "submittedBy":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getSubmittedBy().compareTo(o2.getSubmittedBy()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getSubmittedBy().compareTo(o1.getSubmittedBy()));
                    }
                    break;

                // Name and id columns are separate cases here, so 'submittedBy' orders by the name
                // value while 'submittedById' orders by the id. The query sort below maps both to
                // one property.
                case "submittedById":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getSubmittedById().compareTo(o2.getSubmittedById()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getSubmittedById().compareTo(o1.getSubmittedById()));
                    }
                    break;

                case "owner":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getOwner().compareTo(o2.getOwner()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getOwner().compareTo(o1.getOwner()));
                    }
                    break;

                case "ownerId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getOwnerId().compareTo(o2.getOwnerId()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getOwnerId().compareTo(o1.getOwnerId()));
                    }
                    break;

                case "currentState":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getCurrentState().compareTo(o2.getCurrentState()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getCurrentState().compareTo(o1.getCurrentState()));
                    }
                    break;

                case "currentStateId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getCurrentStateId().compareTo(o2.getCurrentStateId()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getCurrentStateId().compareTo(o1.getCurrentStateId()));
                    }
                    break;

                case "category":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getCategory().compareTo(o2.getCategory()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getCategory().compareTo(o1.getCategory()));
                    }
                    break;

                case "categoryId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getCategoryId().compareTo(o2.getCategoryId()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getCategoryId().compareTo(o1.getCategoryId()));
                    }
                    break;

                case "subCategory":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getSubCategory().compareTo(o2.getSubCategory()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getSubCategory().compareTo(o1.getSubCategory()));
                    }
                    break;

                case "subCategoryId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getSubCategoryId().compareTo(o2.getSubCategoryId()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getSubCategoryId().compareTo(o1.getSubCategoryId()));
                    }
                    break;

                case "location":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getLocation().compareTo(o2.getLocation()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getLocation().compareTo(o1.getLocation()));
                    }
                    break;

                case "department":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getDepartment().compareTo(o2.getDepartment()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getDepartment().compareTo(o1.getDepartment()));
                    }
                    break;

                case "creationTime":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getCreationTime().compareTo(o2.getCreationTime()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getCreationTime().compareTo(o1.getCreationTime()));
                    }
                    break;

                case "workGroup":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getWorkGroup().compareTo(o2.getWorkGroup()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getWorkGroup().compareTo(o1.getWorkGroup()));
                    }
                    break;

                case "lastOperatedTime":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o1.getLastOperatedTime().compareTo(o2.getLastOperatedTime()));
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        Collections.sort(tmdList, (TicketMinDTO o1, TicketMinDTO o2) -> o2.getLastOperatedTime().compareTo(o1.getLastOperatedTime()));
                    }
                    break;

            }
        }
        // Reached for every outcome, including unknown columns and directions, with the same list
        // reference the caller passed in.
        return tmdList;

    }

    /**
     * Appends an order by clause for search.getSortOnField() and search.getOrderBy() to the end of
     * query, which mutates the caller's builder. paramNames, values and project pass through
     * unchanged into the returned HqlParmsDTO. Unlike the in-memory sort, a column that is not a
     * mapped declared field, or a direction other than asc or desc, raises DomainException with
     * INVALID_INPUT. No clause is appended in those cases.
     */
    @Override
    public HqlParmsDTO sort(
            StringBuilder query, List<String> paramNames,
            List<Object> values, ProjectDTO project,
            TicketSearchDTO search) throws DomainException, ValidationException {

        // Both values come from the search DTO. orderBy is compared with equalsIgnoreCase below,
        // so 'Asc' and 'ASC' both count.
        String columnName = search.getSortOnField();
        String orderBy = search.getOrderBy();
        Field field = null;

        try {
            // A name that is not a declared TicketMinDTO field fails here, so only names the DTO
            // declares reach the property mapping. The HQL property name always comes from a
            // constant in the switch below, never from the raw input text.
            field = new TicketMinDTO().getClass().getDeclaredField(columnName);

        } catch (NoSuchFieldException | SecurityException ex) {
            // Both reflection failures become the same DomainException instead of being logged, so
            // the caller learns the column was rejected.
            throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
                    "Invalid sortOnField , please contact admin for the details to sort on fields ");
        }

        if (field == null) {
            throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
                    "Invalid sortOnField , please contact admin for the details to sort on fields ");
        }

        // Direction is checked before the column switch, so each branch's inner asc or desc test
        // always finds one of the two matching. Any other text, such as 'ascending', goes to the
        // else branch and throws.
        if (orderBy.equalsIgnoreCase("asc") || orderBy.equalsIgnoreCase("desc")) {

            // Field names map onto entity properties that often differ from the DTO name. Name and
            // id pairs share one property, and location, department and workGroup sort on
            // locationId, departmentId and groupId.
            switch (field.getName()) {

                // These four names and refId all order by requestId. For example, sortOnField
                // 'refId' with orderBy 'DESC' appends ' order by requestId desc'.
                case "projectName":
                case "projectId":
                case "expectedClosureTime":
                case "probDescription":
                case "refId":
                    // The appended text starts with a space, so the clause lands directly after
                    // whatever text query already ends with.
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("requestId asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("requestId desc");
                    }
                    break;
                case "problemId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("problemId asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("problemId desc");
                    }
                    break;
                // Orders through the sdService association path by its serviceName property.
                case "service":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("sdService.serviceName asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("sdService.serviceName desc");
                    }
                    break;
                case "title":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("title asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("title desc");
                    }
                    break;
                // Name and id share one property here, so 'submittedBy' and 'submittedById' with
                // asc both yield ' order by submittedBy asc'.
                case "submittedBy":
                case "submittedById":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("submittedBy asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("submittedBy desc");
                    }
                    break;
                case "owner":
                case "ownerId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("owner asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("owner desc");
                    }
                    break;
                // Both state names sort on the currentStatus property.
                case "currentState":
                case "currentStateId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("currentStatus asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("currentStatus desc");
                    }
                    break;
                case "category":
                case "categoryId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("category asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("category desc");
                    }
                    break;
                case "subCategory":
                case "subCategoryId":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("subCategory asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("subCategory desc");
                    }
                    break;
                // Location and department sort on their id properties, so the order follows ids,
                // not display names.
                case "location":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("locationId asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("locationId desc");
                    }
                    break;
                case "department":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("departmentId asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("departmentId desc");
                    }
                    break;
                // creationTime and lastOperatedTime keep the same property name as the DTO field.
                case "creationTime":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("creationTime asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("creationTime desc");
                    }
                    break;
                // workGroup maps to groupId, so with orderBy 'desc' the clause is ' order by
                // groupId desc'.
                case "workGroup":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("groupId asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("groupId desc");
                    }
                    break;
                case "lastOperatedTime":
                    if (orderBy.equalsIgnoreCase("asc")) {
                        query.append(" order by ").append("lastOperatedTime asc");
                    } else if (orderBy.equalsIgnoreCase("desc")) {
                        query.append(" order by ").append("lastOperatedTime desc");
                    }
                    break;
                // Unlike the in-memory sort, a declared TicketMinDTO field without a mapping here
                // is rejected.
                default:
                    throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
                            "Invalid sortOnField , please contact admin for the details to sort on fields ");
            }

        } else {
            // A direction other than asc or desc, with case ignored, is rejected with its own
            // message.
            throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
                    "Invalid orderBy , please contact admin for the details");
        }

        // query.toString() captures the text including the new clause. The caller's builder keeps
        // the clause as well, so each call adds another order by to that builder.
        return new HqlParmsDTO(query.toString(),
                paramNames, values, project);

    }

}
